/*
 * Renders an audio player row with a play button, a waveform child, a draggable trim box and a
 * text line showing start, length and end times, all driven by the audioPath, enableCut, triming
 * and initMaxTrim props. The audioPath watcher creates one InnerAudioContext and registers its
 * listeners only when it creates it. When the player reports it can play, its duration becomes
 * canplayDuration, and that triggers a measurement of the container that sizes the trim box. Pixel
 * positions and seconds are converted through pixelsPerSecond, which is the container width
 * divided by the audio length. Touch handlers move or resize the box, updateTimeFromStartTime
 * turns its pixels back into startTime and duration, and confirmCut emits them to the parent.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniCanvasElement
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

/**
 * Vue component whose four props are read and written through the instance's $props map rather
 * than through stored fields.
 */
open class GenComponentsMediaAudioPlayer : VueComponent {
    /**
     * All four delegates point at the same $props map, so each accessor below reads or writes one
     * key of that map.
     */
    constructor(__ins: ComponentInternalInstance): super(__ins) {
        this.audioPathDelegate = this.`$props`;
        this.enableCutDelegate = this.`$props`;
        this.trimingDelegate = this.`$props`;
        this.initMaxTrimDelegate = this.`$props`;
    }
    /**
     * The getter casts the map entry to String. The audioPath watcher in setup tears the player
     * down when this value becomes empty.
     */
    open var audioPath: String
        get(): String {
            return this.audioPathDelegate.get("audioPath") as String;
        }
        set(value) {
            this.audioPathDelegate.put("audioPath", value);
        }
    private val audioPathDelegate: Map<String, Any?>;
    /**
     * When true, the trim box, its two handles and the confirm button are rendered.
     */
    open var enableCut: Boolean
        get(): Boolean {
            return this.enableCutDelegate.get("enableCut") as Boolean;
        }
        set(value) {
            this.enableCutDelegate.put("enableCut", value);
        }
    private val enableCutDelegate: Map<String, Any?>;
    /**
     * While true and cutting is enabled, the confirm button is replaced by a loading image that
     * has no click handler.
     */
    open var triming: Boolean
        get(): Boolean {
            return this.trimingDelegate.get("triming") as Boolean;
        }
        set(value) {
            this.trimingDelegate.put("triming", value);
        }
    private val trimingDelegate: Map<String, Any?>;
    /**
     * Upper bound in seconds for the trim length. It is watched immediately in setup and copied
     * into maxTrimDuration.
     */
    open var initMaxTrim: Number
        get(): Number {
            return this.initMaxTrimDelegate.get("initMaxTrim") as Number;
        }
        set(value) {
            this.initMaxTrimDelegate.put("initMaxTrim", value);
        }
    private val initMaxTrimDelegate: Map<String, Any?>;
    companion object {
        /**
         * Runs once per instance. It builds the reactive state, registers the watchers and
         * lifecycle hooks, and returns a render function that closes over all of them.
         */
        var setup = fun(props: GenComponentsMediaAudioPlayer): Any {
            val __ins = getCurrentInstance()!!;
            val __props = __ins.proxy as GenComponentsMediaAudioPlayer;
            val __ctx = __ins.renderCache;
            // Forwards to the instance, so the events listed in the companion's emits map reach
            // the parent.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // Audio length in seconds. It starts at 10 and is replaced by the real duration in the
            // player's canplay callback.
            val canplayDuration: Ref<Number> = ref(10);
            // Playback position in seconds. It is written both by the player's time updates and by
            // the 100 ms play loop.
            val currentTime: Ref<Number> = ref(0);
            // Pixel width of the progress bar, equal to currentTime times pixelsPerSecond.
            val playedWidth: Ref<Number> = ref(0);
            // 剪辑框宽度（像素）
            val containerVisiableWidth: Ref<Number> = ref(100);
            // 剪辑框左侧位置（像素）
            val trimBoxLeft: Ref<Number> = ref(0);
            // Box left and box width captured at touch start. Each move is computed against these
            // saved values rather than the live ones, so repeated moves do not accumulate.
            val dragStartLeft: Ref<Number> = ref(0);
            val dragStartWidth: Ref<Number> = ref(0);
            // Selected trim length and start, both in seconds. They are shown in the info line and
            // emitted by confirmCut.
            val duration: Ref<Number> = ref(3);
            // Cap in seconds on the trim length, taken from initMaxTrim.
            val maxTrimDuration: Ref<Number> = ref(10);
            val startTime: Ref<Number> = ref(0);
            // Measured width and page-left of .audio-container. Touch X coordinates are made
            // relative to the container by subtracting containerLeft.
            val containerWidth: Ref<Number> = ref(0);
            val containerLeft: Ref<Number> = ref(0);
            // Drag state. dragTarget is "box", "left", "right" or empty, and each move handler
            // ignores events unless the target is its own.
            val isDragging: Ref<Boolean> = ref(false);
            val dragTarget: Ref<String> = ref("");
            val dragStartX: Ref<Number> = ref(0);
            // Interval ids, where 0 means no interval is running. Every clearing step checks for a
            // value above 0 before calling clearInterval and then resets the id to 0.
            val playLoopTimer: Ref<Number> = ref(0);
            val playIntervalTimer: Ref<Number> = ref(0);
            // 音频相关
            val audioPlayer: Ref<InnerAudioContext?> = ref(null);
            val playing: Ref<Boolean> = ref(false);
            // 每秒对应的像素宽度
            val pixelsPerSecond: ComputedRef<Number> = computed(fun(): Number {
                if (numberEquals(canplayDuration.value, 0)) {
                    return 0;
                }
                return containerWidth.value / canplayDuration.value;
            }
            );
            val currentInstance = getCurrentInstance();
            // 测量容器尺寸并重新计算剪辑框
            val measureContainer = fun(){
                setTimeout(fun() {
                    createSelectorQuery().`in`(currentInstance?.proxy).select(".audio-container").boundingClientRect(fun(res){
                        if (res != null) {
                            val info = res as NodeInfo;
                            if (info.width != null) {
                                containerWidth.value = info.width!!;
                                val left = info.left!!;
                                containerLeft.value = left;
                                // The trim length defaults to the whole audio or the cap,
                                // whichever is shorter. For example, 25 s of audio with a 10 s cap
                                // gives 10 s, which at 12 px/s is a 120 px box.
                                duration.value = Math.min(canplayDuration.value, maxTrimDuration.value);
                                // pixelsPerSecond is read after containerWidth has been assigned,
                                // so it already reflects the new width.
                                containerVisiableWidth.value = duration.value * pixelsPerSecond.value;
                                // The box is moved back only when it would overflow the right
                                // edge. It then leaves 20 px spare and is never placed below 0.
                                if (trimBoxLeft.value + containerVisiableWidth.value > containerWidth.value) {
                                    trimBoxLeft.value = Math.max(0, containerWidth.value - containerVisiableWidth.value - 20);
                                }
                            }
                        }
                    }
                    ).exec();
                }
                , 300);
            }
            ;
            // Immediate, so maxTrimDuration is set from the prop before mount. At that point
            // containerWidth is still 0, which makes pixelsPerSecond 0 and the box width 0 until
            // measureContainer runs.
            watch<Number>(fun(): Number {
                return props.initMaxTrim;
            }
            , fun(newVal: Number){
                maxTrimDuration.value = newVal;
                duration.value = Math.min(canplayDuration.value, maxTrimDuration.value);
                containerVisiableWidth.value = duration.value * pixelsPerSecond.value;
            }
            , WatchOptions(immediate = true));
            // A new audio length changes pixelsPerSecond, so the container is measured again and
            // the box is resized.
            watch(canplayDuration, fun(){
                measureContainer();
            }
            );
            // Only clears playLoopTimer. The 100 ms loop stored in playIntervalTimer is cleared by
            // clearPlayLoop instead.
            watch(playing, fun(newVal: Boolean){
                if (!newVal && playLoopTimer.value > 0) {
                    clearInterval(playLoopTimer.value);
                    playLoopTimer.value = 0;
                }
            }
            );
            // Immediate, so a player is created for the initial path during setup.
            watch(fun(): String {
                return props.audioPath;
            }
            , fun(newVal: String){
                // Clearing the path stops, destroys and drops the player. A later non-empty path
                // then creates a fresh player and registers fresh listeners on it.
                if (props.audioPath == "" && audioPlayer.value != null) {
                    audioPlayer.value!!.stop();
                    audioPlayer.value!!.destroy();
                    audioPlayer.value = null;
                    return;
                }
                // 播放器不存在时才创建
                val isNewPlayer = audioPlayer.value == null;
                if (isNewPlayer) {
                    audioPlayer.value = createInnerAudioContext();
                }
                // When a player already exists, a new path only swaps its src and keeps the
                // listeners already attached.
                val player = audioPlayer.value!!;
                player.src = default__1.formatUrl(newVal);
                // These listeners are registered once, when the player is created.
                if (isNewPlayer) {
                    // Setting canplayDuration here triggers its watcher, which remeasures the
                    // container. The parent also receives the length through sendDuration.
                    player.onCanplay(fun(res){
                        canplayDuration.value = player.duration;
                        emit("sendDuration", canplayDuration.value);
                    }
                    );
                    // Only clears playing. The 100 ms interval keeps firing afterwards, but
                    // playLoop does nothing while playing is false.
                    player.onEnded(fun(res){
                        playing.value = false;
                    }
                    );
                    player.onTimeUpdate(fun(res){
                        // Returns early for callbacks that arrive after the path was cleared and
                        // the player was set to null.
                        if (audioPlayer.value == null) {
                            return;
                        }
                        currentTime.value = audioPlayer.value!!.currentTime;
                    }
                    );
                }
            }
            , WatchOptions(immediate = true));
            onMounted(fun(){
                measureContainer();
            }
            );
            // On unmount, clears both intervals and then stops and destroys the player if one
            // exists.
            onUnmounted(fun(){
                if (playLoopTimer.value > 0) {
                    clearInterval(playLoopTimer.value);
                    playLoopTimer.value = 0;
                }
                if (playIntervalTimer.value > 0) {
                    clearInterval(playIntervalTimer.value);
                    playIntervalTimer.value = 0;
                }
                if (audioPlayer.value != null) {
                    audioPlayer.value!!.stop();
                    audioPlayer.value!!.destroy();
                }
            }
            );
            // Each timer is cleared only if it is set and is then reset to 0, so repeated calls do
            // nothing further.
            val clearPlayLoop = fun(){
                if (playLoopTimer.value > 0) {
                    clearInterval(playLoopTimer.value);
                    playLoopTimer.value = 0;
                }
                if (playIntervalTimer.value > 0) {
                    clearInterval(playIntervalTimer.value);
                    playIntervalTimer.value = 0;
                }
            }
            ;
            // Only sets the player's startTime as the next start position; it does not call play
            // itself.
            val startPlay = fun(seconds: Number){
                if (audioPlayer.value == null) {
                    showToast("\u64ad\u653e\u5668\u672a\u521d\u59cb\u5316");
                    return;
                }
                audioPlayer.value!!.startTime = seconds;
            }
            ;
            // Because stop runs before play, each call begins a new playback instead of continuing
            // from the point where it was paused.
            val play = fun(){
                if (audioPlayer.value == null) {
                    showToast("\u64ad\u653e\u5668\u672a\u521d\u59cb\u5316");
                    return;
                }
                val player = audioPlayer.value!!;
                player.stop();
                player.play();
                playing.value = true;
            }
            ;
            val pause = fun(){
                if (audioPlayer.value != null) {
                    audioPlayer.value!!.pause();
                    playing.value = false;
                }
            }
            ;
            // Runs every 100 ms once togglePlay starts it, advancing currentTime by its own fixed
            // 0.1 s step. Example: for 10 s of audio at 30 px/s, the bar is 75 px wide at 2.5 s.
            // Reaching 10 s resets both values to 0, stops playing and clears the timers.
            val playLoop = fun(){
                if (playing.value) {
                    currentTime.value = currentTime.value + 0.1;
                    if (currentTime.value >= canplayDuration.value) {
                        // 如果播放完成，重置进度
                        currentTime.value = 0;
                        playedWidth.value = 0;
                        playing.value = false;
                        clearPlayLoop();
                    } else {
                        playedWidth.value = currentTime.value * pixelsPerSecond.value;
                    }
                }
            }
            ;
            // 根据剪辑框位置和宽度更新时间
            val updateTimeFromStartTime = fun(){
                // Returns early while the container is unmeasured, which avoids dividing by a zero
                // width.
                if (numberEquals(containerWidth.value, 0)) {
                    return;
                }
                // Example: a 300 px container, 20 s of audio and a 90 px box at 60 px give a
                // duration of 6 s and a start of 4 s.
                duration.value = containerVisiableWidth.value / containerWidth.value * canplayDuration.value;
                startTime.value = trimBoxLeft.value / containerWidth.value * canplayDuration.value;
            }
            ;
            // Clears any old loop before starting a new 100 ms interval, so only one interval runs
            // at a time.
            val togglePlay = fun(){
                if (!playing.value) {
                    clearPlayLoop();
                    play();
                    playIntervalTimer.value = setInterval(fun(){
                        playLoop();
                    }
                    , 100);
                } else {
                    pause();
                    clearPlayLoop();
                }
            }
            ;
            // 触摸事件处理，用于拖动剪辑框和手柄
            // 开始拖动剪辑框
            val onTouchStartBox = fun(e: UniTouchEvent){
                if (numberEquals(e.touches.length, 0)) {
                    return;
                }
                isDragging.value = true;
                dragTarget.value = "box";
                // The start position is stored relative to the container's left edge. Later moves
                // compare against this value.
                dragStartX.value = e.touches[0].clientX - containerLeft.value;
                dragStartLeft.value = trimBoxLeft.value;
            }
            ;
            val onTouchStartLeft = fun(e: UniTouchEvent){
                if (numberEquals(e.touches.length, 0)) {
                    return;
                }
                // stopPropagation keeps the touch from also reaching the enclosing trim box, whose
                // own touchstart would switch dragTarget to "box".
                e.stopPropagation();
                isDragging.value = true;
                dragTarget.value = "left";
                dragStartX.value = e.touches[0].clientX - containerLeft.value;
                dragStartLeft.value = trimBoxLeft.value;
                // Both left and width are saved, because a left-handle drag moves the left edge
                // while keeping the right edge fixed.
                dragStartWidth.value = containerVisiableWidth.value;
            }
            ;
            val onTouchStartRight = fun(e: UniTouchEvent){
                if (numberEquals(e.touches.length, 0)) {
                    return;
                }
                e.stopPropagation();
                isDragging.value = true;
                dragTarget.value = "right";
                dragStartX.value = e.touches[0].clientX - containerLeft.value;
                // Only the width is saved, because the right handle never changes the box's left
                // edge.
                dragStartWidth.value = containerVisiableWidth.value;
            }
            ;
            // 剪辑框拖动
            val onTouchMoveBox = fun(e: UniTouchEvent){
                if (!isDragging.value || dragTarget.value != "box" || numberEquals(e.touches.length, 0)) {
                    return;
                }
                val currentX = e.touches[0].clientX - containerLeft.value;
                val deltaX = currentX - dragStartX.value;
                var newLeft = dragStartLeft.value + deltaX;
                // The clamp keeps the whole box inside the container. Example: with a 300 px
                // container and a 90 px box starting at 60 px, a 200 px move gives 260, which is
                // cut to 210.
                newLeft = Math.max(0, Math.min(newLeft, containerWidth.value - containerVisiableWidth.value));
                // The new left is applied in nextTick, and updateTimeFromStartTime then converts
                // the box into seconds.
                nextTick(fun(){
                    trimBoxLeft.value = newLeft;
                    updateTimeFromStartTime();
                }
                );
            }
            ;
            // 左边手柄拖动
            val onTouchMoveLeft = fun(e: UniTouchEvent){
                if (!isDragging.value || dragTarget.value != "left" || numberEquals(e.touches.length, 0)) {
                    return;
                }
                val currentX = e.touches[0].clientX - containerLeft.value;
                val deltaX = currentX - dragStartX.value;
                // 新宽度 = 初始宽度 - 拖动距离（向左拖动，宽度增加；向右拖动，宽度减少）
                var newWidth = dragStartWidth.value - deltaX;
                // 限制最小宽度
                val minTrimDuration = 30;
                // The floor of 30 is in pixels, since it is compared with a width.
                newWidth = Math.max(minTrimDuration, newWidth);
                // 限制最大剪辑时长
                if (newWidth / pixelsPerSecond.value > maxTrimDuration.value) {
                    newWidth = maxTrimDuration.value * pixelsPerSecond.value;
                }
                // 确保不会超出容器范围
                val newLeft = Math.max(0, Math.min(dragStartLeft.value + dragStartWidth.value - newWidth, containerWidth.value - newWidth));
                nextTick(fun(){
                    trimBoxLeft.value = newLeft;
                    containerVisiableWidth.value = newWidth;
                    updateTimeFromStartTime();
                }
                );
            }
            ;
            // 右边手柄拖动
            val onTouchMoveRight = fun(e: UniTouchEvent){
                if (!isDragging.value || dragTarget.value != "right" || numberEquals(e.touches.length, 0)) {
                    return;
                }
                val currentX = e.touches[0].clientX - containerLeft.value;
                val deltaX = currentX - dragStartX.value;
                // 新宽度 = 初始宽度 + 拖动距离（向右拖动，宽度增加；向左拖动，宽度减少）
                var newWidth = dragStartWidth.value + deltaX;
                // 确保不会超出容器范围
                val maxWidth = containerWidth.value - trimBoxLeft.value;
                // 限制最小宽度
                val minTrimDuration = 30;
                newWidth = Math.max(minTrimDuration, Math.min(newWidth, maxWidth));
                // 限制最大剪辑时长
                if (newWidth / pixelsPerSecond.value > maxTrimDuration.value) {
                    // This cap runs after the 30 px floor, so it takes precedence when the two
                    // conflict.
                    newWidth = maxTrimDuration.value * pixelsPerSecond.value;
                }
                nextTick(fun(){
                    containerVisiableWidth.value = newWidth;
                    updateTimeFromStartTime();
                }
                );
            }
            ;
            // 结束拖动剪辑框，从新的位置开始播放
            val onTouchEnd = fun(e: UniTouchEvent){
                isDragging.value = false;
                dragTarget.value = "";
                // Converts the box's left pixel back to seconds and passes it to startPlay as the
                // player's start position. For example, 60 px at 15 px/s gives 4 s.
                currentTime.value = trimBoxLeft.value / pixelsPerSecond.value;
                startPlay(currentTime.value);
            }
            ;
            // 结束拖动手柄
            val onTouchEndHandle = fun(e: UniTouchEvent){
                // Leaves currentTime and the player untouched. Only the box's own touchend sets a
                // start position.
                isDragging.value = false;
                dragTarget.value = "";
            }
            ;
            // 挂载后按设备像素比设置画布尺寸
            onMounted(fun(){
                nextTick(fun(){
                    val element = getElementById("audioWave");
                    if (element == null) {
                        return;
                    }
                    val uniCanvasElement = element as UniCanvasElement;
                    // The backing store is sized in device pixels and the context is scaled by the
                    // same ratio, so drawing coordinates stay in layout pixels. Example: a 300 by
                    // 50 rect with a ratio of 3 gives a 900 by 150 canvas.
                    val ctx = uniCanvasElement.getContext("2d")!!;
                    val rect = uniCanvasElement.getBoundingClientRect();
                    val canvasWidth = containerWidth.value;
                    // Falls back to a ratio of 1 when the system reports none.
                    val dpr = getSystemInfoSync().pixelRatio ?: 1;
                    uniCanvasElement.width = (rect.width * dpr);
                    uniCanvasElement.height = (rect.height * dpr);
                    ctx.scale(dpr, dpr);
                }
                );
            }
            );
            val confirmCut = fun(){
                // The emitted map holds start, duration and end in seconds plus the path. End is
                // start plus duration, so 4 s and 6 s give 10 s.
                val cutInfo = _uO("start" to startTime.value, "duration" to duration.value, "end" to startTime.value.plus(duration.value), "audioPath" to props.audioPath);
                numberEquals(cutInfo.get("duration"), canplayDuration.value);
                emit("trimConfirmed", cutInfo);
            }
            ;
            // Render function that reads the refs above, so drag and playback updates redraw the
            // box, the progress bar and the info text.
            return fun(): Any? {
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                val _component_MediaAudioWave = resolveEasyComponent("MediaAudioWave", GenComponentsMediaAudioWaveClass)
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "audio-wrapper"), _uA(
                        _cE("view", _uM("class" to "play-btn", "onClick" to withModifiers(togglePlay, _uA(
                            "stop"
                        ))), _uA(
                            if (isTrue(!playing.value)) {
                                _cV(_component_g_icons, _uM("key" to 0, "name" to "play", "size" to "40", "color" to "#0FFFCB"))
                            } else {
                                _cE("view", _uM("key" to 1, "class" to "playing-icon"), _uA(
                                    _cE("view", _uM("class" to "playing-bar")),
                                    _cE("view", _uM("class" to "playing-bar"))
                                ))
                            }
                        )),
                        _cE("view", _uM("class" to "audio-container", "id" to "audio-container"), _uA(
                            _cE("view", _uM("class" to "audio-wave"), _uA(
                                _cV(_component_MediaAudioWave, _uM("playing" to playing.value, "containerWidth" to containerWidth.value), null, 8, _uA(
                                    "playing",
                                    "containerWidth"
                                ))
                            )),
                            if (isTrue(__props.enableCut)) {
                                // The box's width and left come straight from the pixel refs. Its
                                // own touch handlers drag the whole box and set the start position
                                // on release.
                                _cE("view", _uM("key" to 0, "class" to "trim-box", "style" to _nS(_uM("width" to containerVisiableWidth.value + "px", "left" to trimBoxLeft.value + "px")), "onTouchstart" to onTouchStartBox, "onTouchmove" to onTouchMoveBox, "onTouchend" to onTouchEnd), _uA(
                                    if (isTrue(__props.enableCut)) {
                                        // Each handle stops propagation on touchstart and ends
                                        // with onTouchEndHandle, which does not set a start
                                        // position.
                                        _cE("view", _uM("key" to 0, "class" to "trim-handle left", "onTouchstart" to onTouchStartLeft, "onTouchmove" to onTouchMoveLeft, "onTouchend" to onTouchEndHandle), _uA(
                                            _cE("view", _uM("class" to "handle-bar"))
                                        ), 32)
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(__props.enableCut)) {
                                        _cE("view", _uM("key" to 1, "class" to "trim-handle right", "onTouchstart" to onTouchStartRight, "onTouchmove" to onTouchMoveRight, "onTouchend" to onTouchEndHandle), _uA(
                                            _cE("view", _uM("class" to "handle-bar"))
                                        ), 32)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 36)
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "progress-bar", "style" to _nS(_uM("width" to playedWidth.value + "px"))), null, 4),
                            if (isTrue(playing.value)) {
                                // The indicator dot follows the end of the bar, but only while
                                // playing.
                                _cE("view", _uM("key" to 1, "class" to "progress-indicator", "style" to _nS(_uM("left" to playedWidth.value + "px"))), null, 4)
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        if (isTrue(__props.enableCut && !__props.triming)) {
                            _cE("view", _uM("key" to 0, "class" to "confirm-cut", "onClick" to fun(){
                                confirmCut()
                            }
                            ), _uA(
                                _cV(_component_g_icons, _uM("name" to "gou-2", "size" to "25", "color" to "#0FFFCB"))
                            ), 8, _uA(
                                "onClick"
                            ))
                        } else if (isTrue(__props.enableCut && __props.triming)) {
                            _cE("view", _uM("key" to 1, "class" to "confirm-cut"), _uA(
                                _cE("image", _uM("src" to "/static/loading/loading.gif", "style" to _nS(_uM("width" to "40px", "height" to "40px"))), null, 4)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cE("text", _uM("class" to "trim-info"), _tD(__props.`$t`("common.startPrefix")) + " " + _tD(toFixed(startTime.value, 1)) + _tD(__props.`$t`("common.secondsSuffix")) + " | " + _tD(__props.`$t`("common.durationPrefix")) + " " + _tD(toFixed(duration.value, 1)) + _tD(__props.`$t`("common.secondsSuffix")) + " | " + _tD(__props.`$t`("common.endPrefix")) + " " + _tD(toFixed(startTime.value + duration.value, 1)) + _tD(__props.`$t`("common.secondsSuffix")), 1)
                ))
            }
        }
        ;
        /**
         * Normalized from styles0 once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // trim-handle holds a base rule plus .left and .right variants that pin each
                // handle to one side of the box.
                return _uM("container" to _pS(_uM("backgroundColor" to "#0B0D12")), "audio-container" to _pS(_uM("position" to "relative", "boxSizing" to "border-box", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 50, "backgroundColor" to "#161922", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden")), "audio-wrapper" to _pS(_uM("alignItems" to "center", "display" to "flex", "flexDirection" to "row")), "play-btn" to _pS(_uM("width" to 40, "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "#161922", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 5, "flexShrink" to 0, "zIndex" to 20)), "playing-icon" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "width" to 12)), "playing-bar" to _pS(_uM("marginRight" to 3, "marginRight:last-child" to 0, "width" to 4, "height" to 16, "backgroundColor" to "#0FFFCB", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "audio-wave" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "relative", "zIndex" to 1)), "audio-canvas" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "absolute", "left" to 0, "top" to 0, "right" to 0)), "trim-box" to _pS(_uM("position" to "absolute", "height" to 50, "top" to 0, "backgroundColor" to "rgba(255,255,0,0.2)", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "zIndex" to 10, "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "trim-handle" to _uM("" to _uM("position" to "absolute", "top" to 0, "height" to 50, "width" to 15, "backgroundColor" to "#0FFFCB", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 15), ".left" to _uM("left" to 0), ".right" to _uM("right" to 0)), "handle-bar" to _pS(_uM("width" to 2, "height" to 14, "backgroundColor" to "#000000")), "progress-bar" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "height" to 2, "backgroundColor" to "#0FFFCB", "zIndex" to 20)), "progress-indicator" to _pS(_uM("position" to "absolute", "top" to -2, "width" to 5, "height" to 5, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "backgroundColor" to "#0FFFCB", "transform" to "translateX(-50%)", "zIndex" to 25)), "confirm-cut" to _pS(_uM("display" to "flex", "backgroundColor" to "#161922", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "width" to 40, "height" to 40, "justifyContent" to "center", "alignItems" to "center", "marginLeft" to "10rpx", "backgroundColor:active" to "#101319")), "trim-info" to _pS(_uM("marginTop" to 5, "fontSize" to 12, "color" to "#0FFFCB", "textAlign" to "center")))
            }
        ;
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * Events this component emits: trimConfirmed from confirmCut, and sendDuration from the
         * player's canplay callback.
         */
        var emits: Map<String, Any?> = _uM("trimConfirmed" to null, "sendDuration" to null);
        /**
         * Defaults used when the parent omits a prop: an empty path, cutting off, not trimming,
         * and a 10 s cap.
         */
        var props = _nP(_uM("audioPath" to _uM("type" to "String", "default" to ""), "enableCut" to _uM("type" to "Boolean", "default" to false), "triming" to _uM("type" to "Boolean", "default" to false), "initMaxTrim" to _uM("type" to "Number", "default" to 10)));
        var propsNeedCastKeys = _uA(
            "audioPath",
            "enableCut",
            "triming",
            "initMaxTrim"
        );
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
