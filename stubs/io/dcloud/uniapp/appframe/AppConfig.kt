// Stand-in for the host framework's app configuration base (io.dcloud.uniapp.appframe.AppConfig).
package io.dcloud.uniapp.appframe

open class AppConfig {
    open var name: String = ""
    open var appid: String = ""
    open var versionName: String = ""
    open var versionCode: String = ""
    open var uniCompilerVersion: String = ""
}
