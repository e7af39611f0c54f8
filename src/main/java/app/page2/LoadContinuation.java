/*
 * Stores the saved locals and the label of a suspended AssetWarmer.warmLoop call. On resume, q
 * stores the result, sets the sign bit of label and calls warmLoop again with this object.
 */
package app.page2;

/** Continuation state for {@link AssetWarmer#warmLoop}. */
public final class LoadContinuation extends C3.c_2 {
    public boolean savedFlag;
    public String savedText;
    public Object result;
    public int label;
    public final AssetWarmer owner;

    public LoadContinuation(AssetWarmer assetWarmer, C3.c_2 completion) {
        super(completion);
        this.owner = assetWarmer;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.warmLoop(false, this);
    }
}
