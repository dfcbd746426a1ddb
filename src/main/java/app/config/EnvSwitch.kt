package app.config

/**
 * Environment flags: test build, preview logging and the stored REPLACE_SERVICE switch.
 */
object EnvSwitch {

    var isTestEnv = false

    var isPreviewEnv = false

    fun isReplaceService(): Boolean = ServerConfig.spStore?.boolean("REPLACE_SERVICE") ?: false
}
