// Stand-in for MarqueeView (com.sunfusheng.marqueeview, not served by the registries here): only the members this app calls.
package com.sunfusheng.marqueeview;

/** An item that supplies its own marquee text. */
public interface IMarqueeItem {

    CharSequence marqueeMessage();
}
