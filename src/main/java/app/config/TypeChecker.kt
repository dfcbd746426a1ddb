package app.config

/**
 * Jump types of the start page (JumpBean.relType).
 */
object TypeChecker {

    fun isStateTwo(relType: Int): Boolean = relType == 2

    fun isStateSix(relType: Int): Boolean = relType == 6
}
