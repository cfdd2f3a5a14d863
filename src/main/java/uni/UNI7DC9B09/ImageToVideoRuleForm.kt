package uni.UNI7DC9B09

/**
 * The image-to-video form under the name the submit helper uses.
 */
typealias ImageToVideoRuleForm = RuleForm__3
