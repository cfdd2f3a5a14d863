/*
 * Saves and uploads the edited image unless the tool is instruction editing, then fills ruleForm
 * with the upload result, the task type and the image path. It then starts the AI edit, emits
 * loadTaskList and opens the mine page, all behind a loading indicator.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

suspend fun uploadAndEditImage(
  currentTool: Ref<String>,
  saveImg: () -> UTSPromise<String>,
  ruleForm: UTSJSONObject,
  imagePath: Ref<String>
) {
  // 显示加载
  uni_showLoading(ShowLoadingOptions(title="处理中..."))
  try {

    // In instruction-edit mode nothing is saved or uploaded, and any earlier uploadImageId and
    // maskPath in ruleForm stay as they are.
    if (currentTool.value != "SCENE_EDIT_INSTRUCTION_EDIT") {
    // 保存图片
    val tempPathPaint = await(saveImg())
    // 上传图片
    val uploaded = await(uploadFile("IMAGE_PROGRESS", tempPathPaint, fun(p: Number) {}))

    // 回填 uploadImageId maskPath
    ruleForm.set("uploadImageId", (uploaded as UTSJSONObject).getNumber("id") ?: 0)
    ruleForm.set("maskPath", uploaded.getString("imageUrl") ?: "")
    }


    // 回填 taskType 和 imagePath
    ruleForm.set("taskType", currentTool.value)
    ruleForm.set("imagePath", imagePath.value)

    // 执行 AI 任务
    await(default.ai.aiEdit(JSON.parseType<UTSJSONObject>(JSON.stringify(ruleForm))!!))

    // 发送事件
    uni__emit("loadTaskList", null)

    // 跳转页面
    default__1.go("/pages/mine/index")
  } catch (err: Throwable) {
    // A failure at any step skips the later ones, so no event is sent and no navigation happens.
    console.error(err)
  } finally {
    // Runs after both success and failure, so the loading indicator never stays open.
    uni_hideLoading(null)
  }
}
