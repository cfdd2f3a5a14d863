package uni.UNI7DC9B09

/**
 * The edit page's image box: the same width/height pair as AreaStyle.
 */
typealias ImageStyle = AreaStyle
