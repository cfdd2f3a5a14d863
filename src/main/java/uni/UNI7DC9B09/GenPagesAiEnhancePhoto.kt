/*
 * Builds a photo-enhancement page with three tabs, each pairing a sample before image and after
 * image shown in a comparison view. The setup function creates reactive state (image arrays, tab
 * index, loading, progress and done flags) and passes it to private companion helpers, so the
 * render closure and helpers share the same objects. Choosing an image replaces both pictures of
 * the current tab, uploads the file, runs that tab's AI call and writes the returned path into the
 * after array. The bottom button renders as process or save depending on isDone, which any tab
 * switch resets.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum as uni_saveImageToPhotosAlbum
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.await
import io.dcloud.uts._uO

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions

open class GenPagesAiEnhancePhoto : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {}
  companion object {
    var props: Map<String, Map<String, Any>> = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
    var emits: Map<String, Any?> = _uM()
    var components: Map<String, CreateVueComponent> = _uM()
    var inheritAttrs = true
    /**
     * Runs once per page instance; the returned render function captures everything declared here
     * and reruns when the reactive values it reads change.
     */
    var setup: (GenPagesAiEnhancePhoto) -> Any = fun(__props): Any {
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenPagesAiEnhancePhoto
      val _cache = __ins.renderCache
      val store = useUserStore()
      // The order of these labels fixes the tab index used everywhere: 0, 1 and 2 pick the
      // matching entries of both image arrays and choose which AI call onImageChosen makes.
      val tabs = computed(fun(): UTSArray<String> {
        return _uA(
          "画质增强",
          "人像精修",
          "无损放大"
        )
      })
      // Reactive so that the in-place element writes in onImageChosen make the computed image URLs
      // recompute; entries line up one-to-one with the tabs.
      val beforeImages = reactive(_uA(
        "/static/images/blur_photo.jpg",
        "/static/images/old_photo.jpg",
        "/static/images/scalex1.jpg"
      ))
      val afterImages = reactive(_uA(
        "/static/images/blur_photo_new.png",
        "/static/images/old_photo_new.png",
        "/static/images/scalex2.png"
      ))
      // Drives which button renders: false shows the process button, true the save button.
      val isDone = ref(false)
      val loading = ref(false)
      // Only set from renderList indices over tabs, so it stays within 0 to 2, the range the
      // unchecked array lookups need.
      val tabIndex = ref<Number>(0)
      val progress = ref<Number>(0)
      // Falls back to 1 when the config holds no number under that key, so the consume item then
      // shows a cost of 1.
      val cpuNum = computed(fun(): Number {
        val num = store.bizConfig.getNumber("aiPrice.IMAGE_PROCESS")
        if (num != null) {
          return num
        } else {
          return 1
        }
      })
      val beforeImageUrl = computed(fun(): String {
        return pickBeforeImage(beforeImages, tabIndex)
      })
      val afterImageUrl = computed(fun(): String {
        return pickAfterImage(afterImages, tabIndex)
      })
      fun selectTab(index: Number) {
        tabIndex.value = index
      }
      // Limits selection to one image, which is why onImageChosen reads only tempFilePaths[0]; a
      // failed or cancelled pick is just logged and leaves loading untouched.
      fun chooseImage() {
        uni_chooseImage(ChooseImageOptions(count = 1, success = fun(res){
          onImageChosen(loading, beforeImages, tabIndex, afterImages, progress, res, isDone)
        }
        , fail = fun(res){
          console.log(res)
        }
        ))
      }
      ;
      // Tries saving afterImageUrl directly first and only on failure takes the download path;
      // neither the download nor the second save passes a fail callback, so only a success shows
      // the toast.
      fun saveImage() {
        uni_saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(afterImageUrl.value, success = fun(res){
          showToast("保存成功", 2000, false)
        }
        , fail = fun(err){
          // Remote images are downloaded first, then saved from the temporary file
          uni_downloadFile(DownloadFileOptions(url = afterImageUrl.value, success = fun(r){
            uni_saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = r.tempFilePath, success = fun(res){
              showToast("保存成功", 2000, false)
            }
            ))
          }
          ))
        }
        ))
      }
      // Clears isDone on every tab switch so a finished result on one tab does not leave the save
      // button showing on another.
      watch(tabIndex, fun(){
        isDone.value = false
      }
      )
      return fun(): Any? {
        val _component_g_page = resolveEasyComponent("GPage", GenComponentsBasePageClass)
        val _component_MediaCompareImage = resolveEasyComponent("MediaCompareImage", GenComponentsMediaCompareImageClass)
        val _component_bizConsumeItem = resolveEasyComponent("BizConsumeItem", GenComponentsBusinessConsumeItemClass)
        val _component_g_button = resolveEasyComponent("GButton", GenComponentsBaseButtonClass)
        return _cV(_component_g_page, _uM("open-recharge" to true, "left-right-padding" to 10, "class" to "enhance-main g-flex g-columns", "title" to _ctx.`$t`("ai.enhancePhoto.pageTitle"), "sub-title" to _ctx.`$t`("ai.enhancePhoto.subTitle")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
          return _uA(
            _cE("view", _uM("class" to "g-margin-top-10"), _uA(
              _cE("view", _uM("class" to "tabs g-flex g-rows g-flex-center"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(tabs.value, fun(item, index, __index, _cached): Any {
                  // Active classes come from comparing tabIndex with this item's index; clicking
                  // routes through selectTab, which is the only writer of tabIndex.
                  return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                    "tab-item",
                    _uM("tab-active" to numberEquals(tabIndex.value, index))
                  )), "onClick" to fun(){
                    selectTab(index)
                  }
                  ), _uA(
                    _cE("text", _uM("class" to _nC(_uA(
                      "tab-text",
                      _uM("text-active" to numberEquals(tabIndex.value, index))
                    ))), _tD(item), 3)
                  ), 10, _uA(
                    "onClick"
                  ))
                }
                ), 128)
              )),
              _cE("view", _uM("style" to _nS(_uM("height" to "20rpx"))), null, 4),
              _cV(_component_MediaCompareImage, _uM("width" to 700, "height" to 1000, "before-image-url" to beforeImageUrl.value, "after-image-url" to afterImageUrl.value, "before-text" to _ctx.`$t`("ai.enhancePhoto.compare.beforeText"), "after-text" to _ctx.`$t`("ai.enhancePhoto.compare.afterText")), null, 8, _uA(
                "before-image-url",
                "after-image-url",
                "before-text",
                "after-text"
              )),
              _cV(_component_bizConsumeItem, _uM("cpu-num" to cpuNum.value, "class" to "g-margin-top-20"), null, 8, _uA(
                "cpu-num"
              )),
              if (isTrue(!isDone.value)) {
                // Distinct keys 0 and 1 make toggling isDone replace one button with the other
                // rather than reuse the same instance with changed props.
                _cV(_component_g_button, _uM("key" to 0, "label" to _ctx.`$t`("ai.enhancePhoto.buttons.processNow"), "onOnClick" to ::chooseImage, "loading" to loading.value), null, 8, _uA(
                  "label",
                  "loading"
                ))
              } else {
                _cV(_component_g_button, _uM("key" to 1, "label" to _ctx.`$t`("ai.enhancePhoto.download.successText"), "onOnClick" to ::saveImage, "style" to _nS(_uM("margin-top" to "50rpx"))), null, 8, _uA(
                  "label",
                  "style"
                ))
              }
            ))
          )
        }
        ), "_" to 1), 8, _uA(
          "title",
          "sub-title"
        ))
      }
      ;
    }
    ;
    /**
     * Built once on first access; styles0 is a getter that creates a fresh map on every read.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(
        GenPagesAiEnhancePhoto.styles0
      ))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        return _uM(
          "enhance-main" to _pS(_uM("width" to "100%", "height" to "100%", "boxSizing" to "border-box")),
          "tabs" to _pS(_uM("backgroundColor" to "#101219", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "paddingTop" to "8rpx", "paddingRight" to "8rpx", "paddingBottom" to "8rpx", "paddingLeft" to "8rpx", "justifyContent" to "space-between")),
          "tab-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "70rpx", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
          "tab-active" to _pS(_uM("backgroundColor" to "#222222")),
          "tab-text" to _pS(_uM("color" to "#888888", "fontSize" to "28rpx")),
          "text-active" to _pS(_uM("color" to "#ffffff", "fontWeight" to "bold"))
        )
      }
    /**
     * Indexes without a bounds check, so tabIndex must be 0 to 2 to match the three-entry arrays.
     */
    private fun pickBeforeImage(beforeImages: UTSArray<String>, tabIndex: Ref<Number>): String {
      return beforeImages[tabIndex.value]
    }
    private fun pickAfterImage(afterImages: UTSArray<String>, tabIndex: Ref<Number>): String {
      return afterImages[tabIndex.value]
    }
    // Shows the chosen image on both sides of the comparison and uploads it
    private fun onImageChosen(loading: Ref<Boolean>, beforeImages: UTSArray<String>, tabIndex: Ref<Number>, afterImages: UTSArray<String>, progress: Ref<Number>, res: ChooseImageSuccess, isDone: Ref<Boolean>) {
      // Set first so the process button shows its loading state through both the upload and the AI
      // call.
      loading.value = true
      // Both sides show the chosen file until a result arrives, so the comparison shows no
      // difference meanwhile.
      beforeImages[tabIndex.value] = res.tempFilePaths[0]
      afterImages[tabIndex.value] = res.tempFilePaths[0]
      // Captures the tab at choose time so a switch during the wait cannot redirect the result
      // into another tab's slot.
      val tab = tabIndex.value
      // Upload progress goes into progress; the resolved object is read below for its id and
      // imageUrl.
      uploadFile("IMAGE_PROGRESS", res.tempFilePaths[0], fun(val_){
        progress.value = val_
      }
      ).then(fun(uploadResult: UTSJSONObject): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
          // each tab has its own enhancement: quality, portrait retouch, lossless upscale
          val ids = _uO("uploadImageId" to uploadResult.getNumber("id"), "imagePath" to uploadResult.getString("imageUrl"))
          // Tab 0 calls enhancePhoto, tab 1 convertPhoto and any other value overResolution; for
          // example, a pick on tab 2 sends the ids to overResolution.
          val result = await(if (numberEquals(tab, 0)) default.ai.enhancePhoto(ids) else if (numberEquals(tab, 1)) default.ai.convertPhoto(ids) else default.ai.overResolution(ids))
          // Keeps the chosen file path when the response has no imagePath string.
          afterImages[tab] = result.getString("imagePath") ?: afterImages[tab]
          // Example: pick on tab 1, switch to tab 0 before the response; tab 1's after image still
          // updates, but isDone stays false because the watch cleared it and 0 differs from 1.
          if (numberEquals(tabIndex.value, tab)) {
            isDone.value = true
          }
          // Cleared whichever tab is now shown, so the process button stops loading even after a
          // switch.
          loading.value = false
        })
      }
      ).catch(fun(err){
        loading.value = false
      }
      )
    }
    var inject: Map<String, Map<String, Any?>> = _uM()
  }
}
