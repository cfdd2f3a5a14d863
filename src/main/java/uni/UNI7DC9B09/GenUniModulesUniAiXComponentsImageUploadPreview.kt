/*
 * Shows a full-screen preview of the images queued in the shared uniAi.imgList. It displays the
 * selected image large, an upload percentage while that image is below 100, a thumbnail strip with
 * delete buttons when two or more images are queued, a row of preset prompt chips and the chat
 * input bar. The list itself lives in uniAi, and this component keeps only a selected index and a
 * visibility flag. A watcher on the list length slides the panel in shortly after images appear.
 * Closing slides it out first, then clears the list and emits "close" 300 ms later, matching the
 * 0.3s transform transition.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

/**
 * All behaviour sits in the companion's setup, render function and styles; the constructor only
 * hands the instance to VueComponent.
 */
open class GenUniModulesUniAiXComponentsImageUploadPreview : VueComponent {
  constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance) {
  }
  companion object {
    /**
     * Runs once per component instance, builds the reactive state and the handlers, and returns
     * the render function that rebuilds the panel from them.
     */
    var setup: (__props: GenUniModulesUniAiXComponentsImageUploadPreview) -> Any? = fun(__props: GenUniModulesUniAiXComponentsImageUploadPreview): Any? {
      val __ins = getCurrentInstance()!!;
      val _ctx = __ins.proxy as GenUniModulesUniAiXComponentsImageUploadPreview;
      val _cache = __ins.renderCache;
      // Reads the shared uniAi list rather than a copy, so splices made here and changes made
      // elsewhere act on the same array.
      val imgList = computed(fun(): UTSArray<ImgItem> {
        return uniAi.imgList;
      }
      )
      // Position in imgList of the large preview; it starts at 0, is reset by close and is clamped
      // by removeImg after a delete.
      val currentIndex = ref<Number>(0);
      val currentImg = computed(fun(): ImgItem {
        // When the lookup at currentIndex gives null, element 0 is shown instead; render only
        // reads currentImg while the list is non-empty.
        val imgItem = imgList.value.get(currentIndex.value);
        return if (imgItem == null) {
          imgList.value.get(0);
        } else {
          imgItem;
        }
      }
      );
      // Fixed prompt texts shown as tappable chips; a tapped chip is sent exactly as written here.
      val suggestions = _uA(
        "反推提示司",
        "动态提示司",
        "提取图中文字",
        "翻译图中内容"
      );
      // Starts false, so the panel mounts off-screen at translateY(100%); true adds
      // image-upload-preview-show, which moves it to translateY(0).
      val isVisible = ref(false);
      // Copies the text into the current chat's input when a chat exists, then calls uniAi.sendMsg
      // with that text whether or not a chat was present.
      fun selectSuggestion(text: String) {
        if (uniAi.currentChat !== null) {
          val currentChat = uniAi.currentChat!!;
          currentChat.inputContent = text;
        }
        uniAi.sendMsg(text);
      }
      // Forwards to the instance's emit; the event names used here are declared in emits below.
      fun emit(event: String, vararg params: Any?) {
        __ins.emit(event, *params);
      }
      // Hides the panel before clearing the list, because an empty list makes the render drop the
      // panel at once with no slide-out; the 300 ms delay equals the 0.3s transitionDuration.
      val close = fun(){
        isVisible.value = false;
        setTimeout(fun(){
          // splice(0, length) empties the shared array in place instead of replacing it, so every
          // holder of uniAi.imgList sees it become empty.
          uniAi.imgList.splice(0, uniAi.imgList.length);
          currentIndex.value = 0;
          emit("close");
        }
        , 300);
      }
      ;
      // Deletes by position, then pulls the index back inside the list. Example: with 3 images and
      // index 2, removing 2 leaves length 2, so index becomes 1. Removing 0 while index is 1 keeps
      // index 1, which now shows the image that shifted into that slot.
      fun removeImg(idx: Number) {
        uniAi.imgList.splice(idx, 1);
        if (currentIndex.value >= uniAi.imgList.length) {
          // Math.max keeps the index at 0 rather than -1 when the list has just become empty.
          currentIndex.value = Math.max(0, uniAi.imgList.length - 1);
        }
        // Removing the last image closes the panel; the list is already empty, so close mainly
        // resets the index and emits "close" after its delay.
        if (numberEquals(uniAi.imgList.length, 0)) {
          close();
        }
      }
      // The watcher reacts only to changes in list length, not to edits inside an item.
      watch(
        fun(): Number {
          return imgList.value.length;
        }
        ,
        fun(newLen: Number){
          // When the length becomes positive, the v-if panel has to exist before isVisible turns
          // true. nextTick plus 50 ms lets the element render at translateY(100%) first, so the
          // change to translateY(0) animates.
          if (newLen > 0) {
            nextTick(fun(){
              setTimeout(fun(){
                isVisible.value = true;
              }
              , 50);
            }
            );
          } else {
            // When the length drops to 0, visibility is cleared at once, so a later non-empty list
            // slides in again from the bottom.
            isVisible.value = false;
          }
        }
        ,
        WatchOptions(
          deep = true
        )
      );
      // Render function; it is re-run whenever the reactive values it reads change.
      return fun(): Any? {
        val _component_uni_icons = resolveEasyComponent("uni-icons", genUniModulesUniIconsComponentsUniIconsUniIconsClass);
        // The whole panel exists only while images are queued; otherwise the comment placeholder
        // at the else branch is rendered.
        return if (imgList.value.length > 0) {
          _cE("view", _uM("key" to 0, "class" to _nC(_uA(
            "image-upload-preview",
            _uM("image-upload-preview-show" to isVisible.value)
          ))), _uA(
            _cE("view", _uM("class" to "top-bar"), _uA(
              _cV(_component_uni_icons, _uM("type" to "closeempty", "size" to "24", "color" to "#FFFFFF", "onClick" to close))
            )),
            _cE("view", _uM("class" to "image-container"), _uA(
              _cE("view", _uM("class" to "preview-content"), _uA(
                _cE("image", _uM("src" to currentImg.value.path, "mode" to "aspectFit", "class" to "preview-image"), null, 8, _uA(
                  "src"
                ))
              )),
              if (currentImg.value.uploadPercent < 100) {
                // The progress overlay shows while the current image's uploadPercent is below 100,
                // e.g. at 42 the label reads the prefix followed by 42%.
                _cE("view", _uM("key" to 0, "class" to "upload-progress"), _uA(
                  _cE("text", _uM("class" to "progress-text"), "上传中：" + _tD(currentImg.value.uploadPercent) + "%", 1)
                ));
              } else {
                _cC("v-if", true);
              },
              if (imgList.value.length > 1) {
                // Thumbnails appear only when two or more images are queued, since a single image
                // is already the large preview.
                _cE("view", _uM("key" to 1, "class" to "thumbnail-list"), _uA(
                  _cE(Fragment, null, RenderHelpers.renderList(imgList.value, fun(item, idx, __index, _cached): Any {
                    return _cE("view", _uM("key" to idx, "class" to _nC(_uA(
                      "thumbnail-item",
                      _uM("thumbnail-active" to numberEquals(currentIndex.value, idx))
                    )), "onClick" to fun(){
                      // Tapping a thumbnail makes it the large preview and gives it the
                      // thumbnail-active white border.
                      currentIndex.value = idx;
                    }
                    ), _uA(
                      _cE("image", _uM("src" to item.path, "mode" to "aspectFill", "class" to "thumbnail-img"), null, 8, _uA(
                        "src"
                      )),
                      _cE("view", _uM("class" to "thumbnail-delete", "onClick" to withModifiers(fun(){
                        // The "stop" modifier keeps this tap from bubbling to the thumbnail's own
                        // onClick, which would otherwise also set currentIndex to the index being
                        // deleted.
                        removeImg(idx);
                      }
                      , _uA(
                        "stop"
                      ))), _uA(
                        _cV(_component_uni_icons, _uM("type" to "closeempty", "size" to "10", "color" to "#FFFFFF"))
                      ), 8, _uA(
                        "onClick"
                      ))
                    ), 10, _uA(
                      "onClick"
                    ));
                  }
                  ), 128)
                ));
              } else {
                _cC("v-if", true);
              }
            )),
            _cE("scroll-view", _uM("direction" to "horizontal", "class" to "suggestion-scroll", "show-scrollbar" to false), _uA(
              _cE("view", _uM("class" to "suggestion-list"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(suggestions, fun(item, idx, __index, _cached): Any {
                  // Each chip passes its own text to selectSuggestion.
                  return _cE("view", _uM("class" to "suggestion-item", "key" to idx, "onClick" to fun(){
                    selectSuggestion(item);
                  }
                  ), _uA(
                    _cE("text", _uM("class" to "suggestion-text"), _tD(item), 1),
                    _cE("text", _uM("class" to "suggestion-arrow"), "→")
                  ), 8, _uA(
                    "onClick"
                  ));
                }
                ), 64)
              ))
            )),
            _cE("view", _uM("class" to "input-box"), _uA(
              _cV(unref(genUniModulesUniAiXComponentsChatInputBarClass), _uM("onScrollToLastMsg" to fun(){
                // Re-emits the chat input bar's scrollToLastMsg event from this component to its
                // parent.
                _ctx.`$emit`("scrollToLastMsg");
              }
              ), null, 8, _uA(
                "onScrollToLastMsg"
              ))
            ))
          ), 2);
        } else {
          _cC("v-if", true);
        }
      }
      ;
    }
    var inheritAttrs = true;
    var inject: Map<String, Map<String, Any>> = _uM();
    /**
     * Event names this component declares to its parent.
     */
    var emits: Map<String, Any?> = _uM("close" to null, "send" to null, "scrollToLastMsg" to null);
    var props = _nP(_uM());
    var propsNeedCastKeys = _uA<String>();
    var components: Map<String, CreateVueComponent> = _uM();
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        return _uM("image-upload-preview" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "#0B0D12", "zIndex" to 10001, "display" to "flex", "flexDirection" to "column", "transform" to "translateY(100%)", "transitionProperty" to "transform", "transitionDuration" to "0.3s", "transitionTimingFunction" to "cubic-bezier(0.25,0.46,0.45,0.94)")), "image-upload-preview-show" to _pS(_uM("transform" to "translateY(0)")), "top-bar" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to "env(safe-area-inset-top)", "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "top-right-icons" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "icon-margin" to _pS(_uM("marginRight" to "30rpx")), "image-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to "50rpx", "paddingRight" to "50rpx", "paddingBottom" to "50rpx", "paddingLeft" to "50rpx", "position" to "relative")), "preview-content" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "preview-image" to _pS(_uM("width" to "100%", "height" to "100%")), "thumbnail-list" to _pS(_uM("position" to "absolute", "bottom" to "30rpx", "left" to "30rpx", "flexDirection" to "row", "zIndex" to 20)), "thumbnail-item" to _pS(_uM("position" to "relative", "width" to "100rpx", "height" to "100rpx", "marginRight" to "20rpx", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "borderTopWidth" to "4rpx", "borderRightWidth" to "4rpx", "borderBottomWidth" to "4rpx", "borderLeftWidth" to "4rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)", "overflow" to "hidden")), "thumbnail-active" to _pS(_uM("borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF")), "thumbnail-img" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx")), "thumbnail-delete" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "width" to "30rpx", "height" to "30rpx", "justifyContent" to "center", "alignItems" to "center")), "upload-progress" to _pS(_uM("position" to "absolute", "bottom" to "30rpx", "left" to 0, "right" to 0, "alignItems" to "center")), "progress-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to "22rpx", "backgroundColor" to "rgba(0,0,0,0.5)", "paddingTop" to "8rpx", "paddingRight" to "16rpx", "paddingBottom" to "8rpx", "paddingLeft" to "16rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")), "suggestion-scroll" to _pS(_uM("width" to "100%", "height" to "100rpx", "marginBottom" to "20rpx")), "suggestion-list" to _pS(_uM("flexDirection" to "row", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "alignItems" to "center")), "suggestion-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#1A1A1A", "paddingTop" to "14rpx", "paddingRight" to "32rpx", "paddingBottom" to "14rpx", "paddingLeft" to "32rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "marginRight" to "20rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#333333", "borderRightColor" to "#333333", "borderBottomColor" to "#333333", "borderLeftColor" to "#333333")), "suggestion-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to "26rpx")), "suggestion-arrow" to _pS(_uM("color" to "#FFFFFF", "fontSize" to "24rpx", "marginLeft" to "12rpx")), "input-box" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx")), "@TRANSITION" to _uM("image-upload-preview" to _uM("property" to "transform", "duration" to "0.3s", "timingFunction" to "cubic-bezier(0.25,0.46,0.45,0.94)")));
      }
    /**
     * Computed by Kotlin's lazy on first access and then reused for every instance.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA<Map<String, Map<String, Map<String, Any>>>>(
        styles0
      ));
    }
  }
}
