// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by the registries here): only the members this app calls.
package me.jessyan.autosize.unit;

/** Design size in the spare unit and which units are adapted. */
public class UnitsManager {

    private float mDesignWidth;
    private float mDesignHeight;
    private boolean isSupportDP = true;
    private boolean isSupportSP = true;
    private Subunits mSupportSubunits = Subunits.NONE;

    public UnitsManager setDesignSize(float designWidth, float designHeight) {
        mDesignWidth = designWidth;
        mDesignHeight = designHeight;
        return this;
    }

    public float getDesignWidth() {
        return mDesignWidth;
    }

    public float getDesignHeight() {
        return mDesignHeight;
    }

    public UnitsManager setSupportDP(boolean supportDP) {
        isSupportDP = supportDP;
        return this;
    }

    public boolean isSupportDP() {
        return isSupportDP;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        isSupportSP = supportSP;
        return this;
    }

    public boolean isSupportSP() {
        return isSupportSP;
    }

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        mSupportSubunits = supportSubunits;
        return this;
    }

    public Subunits getSupportSubunits() {
        return mSupportSubunits;
    }
}
