// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.imkit.conversation.extension.component.inputpanel;

import android.view.View;

public class InputPanel {
    public enum InputStyle { STYLE_SWITCH_CONTAINER_EXTENSION, STYLE_SWITCH_CONTAINER, STYLE_CONTAINER_EXTENSION, STYLE_CONTAINER }

    private final View pluginBar;
    private InputStyle style = InputStyle.STYLE_SWITCH_CONTAINER_EXTENSION;

    public InputPanel(View pluginBar) {
        this.pluginBar = pluginBar;
        setInputPanelStyle(style);
    }

    /** Styles with an extension show the plugin row. */
    public void setInputPanelStyle(InputStyle style) {
        this.style = style;
        pluginBar.setVisibility(style.name().endsWith("EXTENSION") ? View.VISIBLE : View.GONE);
    }

    public InputStyle getInputPanelStyle() {
        return style;
    }
}
