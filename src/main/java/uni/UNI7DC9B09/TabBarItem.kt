/*
 * A plain data record holding a page path, icon name and display text.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TabBarItem (
	@JsonNotNull
	open var pagePath: String,
	@JsonNotNull
	open var iconName: String,
	@JsonNotNull
	open var text: String
)
: UTSObject() {
}
