package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

// 基础状态，定义全局通用响应式数据结构
open class BaseState (
    @JsonNotNull
    open var osName: Ref<String>,        // 当前操作系统名称
    @JsonNotNull
    open var safeAreaInsetsTop: Ref<Number>,   // 顶部安全区高度
    @JsonNotNull
    open var windowsHeight: Ref<Number>,       // 当前窗口高度

    @JsonNotNull
    open var iosAudited: ComputedRef<Boolean>, // ios 是否审核中
    @JsonNotNull
    open var versionInfo: ComputedRef<UTSJSONObject>  // 版本信息
) : UTSObject()
