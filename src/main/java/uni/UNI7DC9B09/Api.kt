/*
 * Creates one instance of each of the 17 endpoint groups when Api is constructed, so callers reach
 * any request through one object, such as aiVerbal.textToAudio. Each field is an open var, so a
 * group can be replaced or overridden.
 */
package uni.UNI7DC9B09

open class Api {
	open var base: BaseApi = BaseApi()
	open var aiApps: AiAppsApi = AiAppsApi()
	open var user: UserApi = UserApi()
	open var auth: AuthApi = AuthApi()
	open var aiTask: AiTaskApi = AiTaskApi()
	open var ai: AiApi = AiApi()
	open var aiMediaSharing: AiMediaSharingApi = AiMediaSharingApi()
	open var aiVerbal: AiVerbalApi = AiVerbalApi()
	open var bank: BankApi = BankApi()
	open var income: IncomeApi = IncomeApi()
	open var member: MemberApi = MemberApi()
	open var oauth: OauthApi = OauthApi()
	open var putForward: PutForwardApi = PutForwardApi()
	open var shortVideo: ShortVideoApi = ShortVideoApi()
	open var tryOutAvatar: TryOutAvatarApi = TryOutAvatarApi()
	open var upload: UploadApi = UploadApi()
	open var videoTemplate: VideoTemplateApi = VideoTemplateApi()
}
