/*
 * Holds an ArticleMetaDao and one ArticleMetaEntity; when j receives a C0.a_2 it passes it and the
 * entity to one of three adapters on the DAO, picked by the int given at construction, and returns
 * x_2.a.
 */
package app.db;

import w3.x_2;

public final class ConnectionActionFunction implements K3.l_2 {
    public final int switching_field;
    public final ArticleMetaDao articleMetaDao;
    public final ArticleMetaEntity articleMetaEntity;

    public ConnectionActionFunction(ArticleMetaDao articleMetaDao, ArticleMetaEntity articleMetaEntity, int i) {
        this.switching_field = i;
        this.articleMetaDao = articleMetaDao;
        this.articleMetaEntity = articleMetaEntity;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.switching_field;
        C0.a_2 resultEvent = (C0.a_2) obj;
        // 0 selects primaryAdapter and 1 secondaryAdapter; any other value reaches
        // articleMetaInsertAdapter, which is called through B instead of W.
        switch (i) {
            case 0:
                articleMetaDao.primaryAdapter.W(resultEvent, articleMetaEntity);
                break;
            case 1:
                articleMetaDao.secondaryAdapter.W(resultEvent, articleMetaEntity);
                break;
            default:
                articleMetaDao.articleMetaInsertAdapter.B(resultEvent, articleMetaEntity);
                break;
        }
        return x_2.a;
    }
}
