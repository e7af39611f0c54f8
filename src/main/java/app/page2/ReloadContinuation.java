/*
 * Stores the label and result of a suspended AssetWarmer.warmAssets call. On resume, q sets the
 * sign bit of label and re-enters warmAssets with this object, passing null for the first two
 * arguments.
 */
package app.page2;

/** Continuation state for {@link AssetWarmer#warmAssets}. */
public final class ReloadContinuation extends C3.c_2 {
    public Object result;
    public int label;
    public final AssetWarmer owner;

    public ReloadContinuation(AssetWarmer assetWarmer, C3.c_2 completion) {
        super(completion);
        this.owner = assetWarmer;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.warmAssets(null, null, this);
    }
}
