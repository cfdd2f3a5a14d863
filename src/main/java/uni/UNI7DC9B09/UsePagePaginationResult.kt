package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

/**
 * usePagePagination 的返回结果
 */
open class UsePagePaginationResult<T>(
    /**
     * 当前数据源列表
     */
    @JsonNotNull
    open var dataList: Ref<UTSArray<T>>,
    /**
     * 当前页码
     */
    @JsonNotNull
    open var currentPage: Ref<Number>,
    /**
     * 当前数据源总条数
     */
    @JsonNotNull
    open var totalElements: Ref<Number>,
    /**
     * 是否处于加载中
     */
    @JsonNotNull
    open var loading: Ref<Boolean>,
    /**
     * 是否还有更多数据
     */
    @JsonNotNull
    open var noMore: Ref<Boolean>,
    /**
     * 手动初始化，加载第一页数据
     */
    open var initLoad: () -> UTSPromise<Unit>,
    /**
     * 手动加载下一页数据
     */
    open var onReachBottom2: () -> Unit
) : UTSObject()
