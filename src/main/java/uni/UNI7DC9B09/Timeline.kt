/*
 * Drives a set of animations from one repeating tick. start builds the tick closure and runs it.
 * Each tick computes every animation's elapsed time, calls run, removes finished animations and
 * requests the next frame through raf. The state moves from Initiated to Started, then between
 * Started and Paused, and reset returns it to Initiated. Time spent paused accumulates in
 * pauseTime and is subtracted from every elapsed time.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus

@Suppress("NULLABLE_EXTENSION_OPERATOR")
open class Timeline {
    open lateinit var state: String
    /**
     * Assigned by start and reused by resume; it stays null until start has run.
     */
    open var tick: (() -> Unit)? = null
    open var animations: Set<Animation> = Set()
    open var delAnimations: UTSArray<Animation> = UTSArray<Animation>()
    open var startTimes: Map<Animation, Number> = Map()
    /**
     * Total milliseconds spent paused since start.
     */
    open var pauseTime: Number = 0
    open var pauseStart: Number = Date.now()
    open var tickHandler: Number = 0
    open var tickHandlers: UTSArray<Number> = UTSArray<Number>()
    init{
        state = "Initiated"
    }
    open fun start() {
        if (this.state == "Initiated") {
            this.state = "Started";
            var startTime = Date.now();
            this.pauseTime = 0;
            this.tick = fun() {
                var now = Date.now();
                this.animations.forEach(fun(anim: Animation) {
                    var st = this.startTimes.get(anim);
                    if (st == null) {
                        return
                    }
                    var runTime: Number;
                    // animations added before the timeline started count from the timeline start
                    if (st < startTime) {
                        // Example: added at 1500 with no pauses and a delay of 100, at now 1800
                        // this gives 1800 - 1500 - 100 - 0 = 200.
                        runTime = now - startTime - anim.delay - this.pauseTime
                    } else {
                        runTime = now - st - anim.delay - this.pauseTime
                    }
                    // A finished animation is queued for removal but still runs once, clamped to
                    // its duration, so it ends on its last frame.
                    if (runTime > anim.duration) {
                        this.delAnimations.push(anim);
                        runTime = anim.duration;
                    }
                    // While the delay has not yet passed, runTime is zero or negative, so run is
                    // skipped.
                    if (runTime > 0) {
                        anim.run(runTime);
                    }
                });
                while(this.delAnimations!!.length > 0){
                    val finishedAnim = this.delAnimations!!.pop()
                    if(finishedAnim == null){
                        return
                    }
                    this.animations.delete(finishedAnim);
                }
                if (this.state != "Started") {
                    return
                }
                // The returned handle is kept so that pause can cancel the pending frame with
                // cancelRaf.
                this.tickHandler = raf(fun() {
                    this.tick!!.invoke()
                });
                this.tickHandlers.clear();
                this.tickHandlers.push(this.tickHandler);
            }
            this.tick?.invoke()
        }
    }
    open fun pause() {
        if (this.state !== "Started") {
            return
        }
        this.state = "Paused";
        this.pauseStart = Date.now();
        cancelRaf(this.tickHandler);
    }
    open fun resume() {
        if (this.state !== "Paused") {
            return
        }
        this.state = "Started";
        // Example: paused at 2000 and resumed at 2600, this adds 600, pushing every run time back
        // by that amount.
        this.pauseTime += Date.now() - this.pauseStart;
        this.tick!!.invoke()
    }
    open fun reset() {
        // Pausing first cancels a pending frame, then the state is forced back to Initiated so
        // start can run again.
        this.pause();
        this.state = "Initiated";
        this.pauseTime = 0;
        this.pauseStart = 0;
        this.animations.clear();
        this.delAnimations.clear();
        this.startTimes.clear();
        this.tickHandler = 0;
    }
    open fun add(animation: Animation, reassignedStartTime: Number? = null) {
        var startTime: Number;
        if (reassignedStartTime == null) {
            startTime = Date.now();
        } else {
            startTime = reassignedStartTime
        }
        this.animations.add(animation);
        // Subtracting the current pauseTime offsets the pauseTime subtracted in tick, so earlier
        // pauses don't shorten this animation. With pauseTime 300 at add time 5000, the stored
        // 4700 gives 200 minus delay at now 5200.
        this.startTimes.set(animation, startTime - this.pauseTime);
    }
}
