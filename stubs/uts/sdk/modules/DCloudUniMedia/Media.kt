// Stand-in for the framework's media option and result types (the functions are in io.dcloud.uniapp.extapi.Media).
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uniapp.extapi.ApiError
import io.dcloud.uts.UTSArray

open class IMediaError(errCode: Number, errMsg: String) : ApiError(errCode, errMsg)
open class ChooseImageOptions(var count: Number? = 9, var sizeType: UTSArray<String>? = null, var sourceType: UTSArray<String>? = null,
                              var success: ((ChooseImageSuccess) -> Unit)? = null, var fail: ((IMediaError) -> Unit)? = null)
/**
 * The framework's result also carries tempFiles and errMsg; this stub's success holds only
 * tempFilePaths.
 */
open class ChooseImageSuccess(var tempFilePaths: UTSArray<String>)
open class ChooseVideoOptions(var compressed: Boolean? = true, var extension: UTSArray<String>? = null,
                              var success: ((ChooseVideoSuccess) -> Unit)? = null, var fail: ((IMediaError) -> Unit)? = null)
open class ChooseVideoSuccess(var tempFilePath: String, var duration: Number, var size: Number, var width: Number, var height: Number)
open class GetImageInfoOptions(var src: String, var success: ((GetImageInfoSuccess) -> Unit)? = null, var fail: ((IMediaError) -> Unit)? = null)
open class GetImageInfoSuccess(var width: Number, var height: Number, var path: String)
open class SaveImageToPhotosAlbumOptions(var filePath: String, var success: ((SaveImageToPhotosAlbumSuccess) -> Unit)? = null,
                                         var fail: ((IMediaError) -> Unit)? = null)
open class SaveImageToPhotosAlbumSuccess(var path: String)
open class SaveVideoToPhotosAlbumOptions(var filePath: String, var success: ((SaveVideoToPhotosAlbumSuccess) -> Unit)? = null,
                                         var fail: ((IMediaError) -> Unit)? = null)
open class SaveVideoToPhotosAlbumSuccess(var path: String)
