/*
 * Adapts an ArticleCache to the K3.l_2 callback. j casts its argument to a String asset path and
 * returns whatever resolveAsset gives for it.
 */
package app.page2;

public final class AssetPathResolver implements K3.l_2 {
    public final int classId;
    public final ArticleCache resolver;

    public AssetPathResolver(ArticleCache articleCache, int i) {
        this.classId = i;
        this.resolver = articleCache;
    }

    @Override
    public final Object j(Object obj) {
        // Both classId branches run the same steps, so the id does not change the result.
        switch (this.classId) {
            case 0:
                String assetPath = (String) obj;
                L3.j.e("assetPath", assetPath);
                return this.resolver.resolveAsset(assetPath);
            default:
                String assetPath2 = (String) obj;
                L3.j.e("assetPath", assetPath2);
                return this.resolver.resolveAsset(assetPath2);
        }
    }
}
