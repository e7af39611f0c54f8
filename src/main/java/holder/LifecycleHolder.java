package holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltelix.osrswiki.R;

/**
 * Two things under one name: the article fragment's view binding (see app.binding.LifecycleHolder),
 * and the search screen's holder of its API, DAO, preview cache, scope and result processor.
 */
public class LifecycleHolder extends app.binding.LifecycleHolder {
    public final Object api;
    public final Object articleMetaDao;
    public final Object previewCache;
    public final Object scopeHolder;
    public final Object resultProcessor;

    /** The article fragment's binding. */
    public LifecycleHolder(View root) {
        super(root);
        this.api = null;
        this.articleMetaDao = null;
        this.previewCache = null;
        this.scopeHolder = null;
        this.resultProcessor = null;
    }

    /** The search holder. */
    public LifecycleHolder(Object api, Object articleMetaDao, Object previewCache, Object scopeHolder, Object resultProcessor) {
        super(null);
        this.api = api;
        this.articleMetaDao = articleMetaDao;
        this.previewCache = previewCache;
        this.scopeHolder = scopeHolder;
        this.resultProcessor = resultProcessor;
    }

    /** Inflates R.layout.fragment_page. */
    public static LifecycleHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_page, parent, attachToParent);
        return new LifecycleHolder(root);
    }
}
