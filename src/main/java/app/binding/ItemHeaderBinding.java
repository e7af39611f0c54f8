package app.binding;

/** The article toolbar's page actions under the name PageDrawerFragment uses (see app.header.ItemHeaderBinding). */
public class ItemHeaderBinding extends app.header.ItemHeaderBinding {
    public ItemHeaderBinding(ArticleDrawerBinding binding) { super(binding); }
}
