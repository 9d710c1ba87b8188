package analytics.events

/**
 * Emitted for an action in the launch vault.
 *
 * @property module The module the action belongs to.
 */
data class LaunchVaultAction(
    val module: VaultModule
) : AnalyticsEvent("launch_vault_action") {
    /**
     * experience is fixed to launch_vault_v1 for every instance.
     */
    override val attributes: Map<String, Any> = mapOf(
        "module" to module.value,
        "experience" to "launch_vault_v1"
    )
}
