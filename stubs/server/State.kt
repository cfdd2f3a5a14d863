// Server replacement (a stand-in for the app's server): its in-memory state. Fields are named as the
// app reads them, so records go out as JSON as they are; @Transient fields stay inside the server.
package server

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.concurrent.atomic.AtomicLong

fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

class User(val userId: Long, var phone: String, @Transient var password: String?, var nickName: String, var inviteCode: String) {
    var avatar = ""
    var email = ""
    var inviteId: Long? = null
    var computingPowerBalance = 0L
    var memberType = "MEMBER_TYPE_USER"
    var memberExpireTime = ""
    var takeGift = false
    val gmtCreate = now()
    var lastLoginTime = ""
    /** Money balances: this app has no wallet, so they stay zero. */
    val balance = "0.00"; val freezeBalance = "0.00"; val totalBalance = "0.00"; val withdrawBalance = "0.00"
}

/** One change of a user's computing power: type "consume", "recharge" or "gift"; typeEnum is the task type or cause. */
class PowerRecord(val id: Long, val userId: Long, val typeEnum: String, val type: String, val number: Long, val remark: String) { val gmtCreate = now() }

class Award(val id: Long, val userId: Long, val amount: Long, val remark: String) { val gmtCreate = now() }

class MediaItem(val id: Long, val mediaPath: String, val mediaType: String, val thumbPath: String)

class Task(val id: Long, val userId: Long, val taskType: String, val title: String, val taskParams: String) {
    val taskId = id
    var status = 1
    var progress = 0
    var duration = 0.0
    var remark = ""
    var coverPath = ""
    var videoPath = ""
    var outTaskId: Long? = null
    val gmtCreate = now()
    /** What is made: "image", "video" or "audio"; count images of w x h, or a video/audio of seconds. */
    @Transient var kind = "image"
    @Transient var w = 512
    @Transient var h = 512
    @Transient var count = 1
    @Transient var seconds = 5.0
    @Transient var seed = 0
    @Transient val startedAt = System.currentTimeMillis()
    @Transient val mediaList: MutableList<MediaItem> = Collections.synchronizedList(mutableListOf())
}

class Upload(val id: Long, @Transient val userId: Long, val bizType: String, val imageUrl: String, val thumbnailUrl: String, val duration: Double?) {
    val url = imageUrl
    val posterPath = thumbnailUrl
    val tempId = id
}

class Sharing(val id: Long, val userId: Long, val taskId: Long, val mediaId: Long?, val title: String, val isDownload: Boolean) {
    val gmtCreate = now()
    @Transient val likes: MutableSet<Long> = Collections.synchronizedSet(mutableSetOf())
    @Transient val collects: MutableSet<Long> = Collections.synchronizedSet(mutableSetOf())
}

/** An order made by buyMember or requestRecharge: "UNPAID" unless the payment provider reports it paid ([State.paid]). */
class Order(val orderId: String, val userId: Long, val kind: String, val payWay: String, val productId: Long, val amount: Double, val power: Long, val months: Int) {
    var status = "UNPAID"
    val gmtCreate = now()
}

class ActivationCode(val code: String, val memberType: String, val days: Int, val power: Long) { var usedBy: Long? = null }

class TryOutAvatar(val id: Long, @Transient val userId: Long, val imagePath: String)

/** One chat answered by the server, over HTTP (SSE) or the openClaw WebSocket. */
class ChatLog(val provider: String, val userId: Long?, val question: String, val thinking: Boolean) {
    var model: String? = null
    var webSearch = false
    var images: List<String> = emptyList()
    @Volatile var reply = ""
    @Volatile var completed = false
}

class State {
    private val ids = AtomicLong(10000)
    fun nextId() = ids.incrementAndGet()

    val users: MutableMap<Long, User> = Collections.synchronizedMap(linkedMapOf())
    /** The last SMS code sent to each phone. */
    val smsCodes: MutableMap<String, String> = Collections.synchronizedMap(mutableMapOf())
    /** Access token -> user id. */
    val tokens: MutableMap<String, Long> = Collections.synchronizedMap(mutableMapOf())
    /** Temporary chat tokens handed out by the uni-ai-x-co cloud object. */
    val tmpTokens: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())
    val records: MutableList<PowerRecord> = Collections.synchronizedList(mutableListOf())
    val awards: MutableList<Award> = Collections.synchronizedList(mutableListOf())
    val tasks: MutableMap<Long, Task> = Collections.synchronizedMap(linkedMapOf())
    val uploads: MutableMap<Long, Upload> = Collections.synchronizedMap(linkedMapOf())
    val sharings: MutableMap<Long, Sharing> = Collections.synchronizedMap(linkedMapOf())
    val orders: MutableList<Order> = Collections.synchronizedList(mutableListOf())
    val activationCodes: MutableMap<String, ActivationCode> = Collections.synchronizedMap(linkedMapOf())
    val tryOutAvatars: MutableMap<Long, TryOutAvatar> = Collections.synchronizedMap(linkedMapOf())
    /** A portrait check's id -> its status (20 passed, 30 refused). */
    val preProcess: MutableMap<String, Int> = Collections.synchronizedMap(mutableMapOf())
    val chats: MutableList<ChatLog> = Collections.synchronizedList(mutableListOf())
    /** While true, an HTTP chat reply pauses half-way, its stream kept alive (a test stops it mid-stream). */
    @Volatile var chatHeld = false

    fun userByPhone(phone: String): User? = synchronized(users) { users.values.find { it.phone == phone } }
    fun tasksOf(userId: Long): List<Task> = synchronized(tasks) { tasks.values.filter { it.userId == userId } }
    fun recordsOf(userId: Long): List<PowerRecord> = synchronized(records) { records.filter { it.userId == userId } }

    /** The payment provider's notice that an order is paid: a membership order makes a VIP member for its months, and its power is added. */
    fun paid(orderNo: String) {
        val o = synchronized(orders) { orders.first { it.orderId == orderNo } }; val u = users[o.userId]!!
        o.status = "PAID"
        if (o.kind == "MEMBER") {
            u.memberType = "MEMBER_TYPE_VIP_MEMBER"
            u.memberExpireTime = java.time.LocalDateTime.now().plusMonths(o.months.toLong()).withNano(0).toString().replace('T', ' ')
        }
        power(u, o.power, "recharge", o.kind, if (o.kind == "MEMBER") "会员赠送" else "算力充值")
    }

    /** Adds (or with a negative number takes) computing power and writes the record. */
    fun power(u: User, number: Long, type: String, typeEnum: String, remark: String) = synchronized(u) {
        u.computingPowerBalance += number
        records.add(PowerRecord(nextId(), u.userId, typeEnum, type, number, remark))
    }
}
