// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.imkit.conversation.extension;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private IExtensionConfig extensionConfig = new DefaultExtensionConfig();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public IExtensionConfig getExtensionConfig() {
        return extensionConfig;
    }

    public void setExtensionConfig(IExtensionConfig config) {
        extensionConfig = config;
    }
}
