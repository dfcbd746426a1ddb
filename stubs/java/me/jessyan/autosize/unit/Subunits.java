// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by the registries here): only the members this app calls.
package me.jessyan.autosize.unit;

/** The spare unit that layouts may use besides dp and sp; PT maps the design width onto the screen in pt. */
public enum Subunits {
    NONE,
    PT,
    IN,
    MM
}
