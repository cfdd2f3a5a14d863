package uni.UNI7DC9B09

// BlurView 组件属性类型定义
interface BlurViewProps {
  /**
   * 自定义样式
   */
  var lStyle: Any?

  /**
   * 自定义类名
   */
  var lClass: String?

  /**
   * 自定义ID
   */
  var lId: String?

  // blur props
  /**
   * 模糊强度（值越大越模糊）
   */
  var blur: Number?

  /**
   * 圆角大小
   */
  var radius: Number?
}
