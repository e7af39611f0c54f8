/*
 * Creates or fetches shared objects on demand through a no-argument callback whose integer kind
 * selects what call() returns. Kinds 0 to 8 serve the app side: a search view model over a
 * reading-list repository, the reading-list page DAO, an HTTP client from a holder, a newly
 * configured search client, a converter factory, the default shared preferences, a
 * dispatcher-holder read, and the descriptor for kotlin.Unit. Kinds 9 to 13 return fixed JSON
 * element descriptors, and kinds 14 and up return list or map serializers for the realm model
 * types. The factory kinds build a new instance on every call, and this class keeps no cache.
 */
package app.readinglist.search;

import android.content.Context;

import appcontext.AppContextProvider;

import collections.ListUtils;

import com.veltelix.osrswiki.OSRSWikiApp;
import com.veltelix.osrswiki.database.AppDatabase;
import com.veltelix.osrswiki.readinglist.ui.SavedPagesSearchActivity;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmAsset;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmLayoutComponent;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmLink;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord;
import com.veltelix.osrswiki.ixlatro.model.osrsUndergroundRealmManifest;
import com.veltelix.osrswiki.ixlatro.state.osrsCameraState;
import com.veltelix.osrswiki.ixlatro.state.osrsPersistedJalvaRel;

import app.search.ConverterFactory;

import app.db.AppComponent;

import descriptors.SerialDescriptorBuilder;
import descriptors.SerialDescriptorImpl;
import descriptors.StructureKind;

import functions.ActionCallback;

import http.SearchClient;
import http.SearchUtils;

import httputil.TimeoutDefaults;

import json.ArrayElementSerializer;
import json.LiteralElementSerializer;
import json.NullElementSerializer;
import json.ObjectElementSerializer;
import json.PrimitiveElementSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import lang.Unit;

import app.offline.loader.CacheInterceptor;
import app.offline.loader.ClientHolder;
import app.offline.loader.RequestInterceptor;

import preference.PreferenceUtil;

import repository.ReadingListRepository;

import serializers.BooleanSerializers;
import serializers.ListSerializer;
import serializers.MapSerializer;
import serializers.PrimitiveSerializers;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.internal.StringSerializer;

import app.reader.settings.DispatcherHolder;
import app.reader.settings.DispatcherType;

import text.StringExt;

import viewmodel.SearchViewModel;

public final class ServiceProvider implements ActionCallback {
    /**
     * Selects the branch taken in call(). It is set by the int constructor, or fixed to 8 by the
     * serializers-module constructor.
     */
    public final int kind;

    /** The shared app database (the services' singleton), opened on first use. */
    public static AppDatabase get() {
        return AppComponent.getDatabase();
    }

    public ServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // A kind with no case of its own, including a negative value or one above 28, reaches
        // default and gets a string-to-primitive map serializer. Switch matching does not depend
        // on where default is placed.
        switch (kind) {
            case 9:
                return PrimitiveElementSerializer.descriptor;
            case 10:
                return NullElementSerializer.descriptor;
            case 11:
                return LiteralElementSerializer.descriptor;
            case 12:
                return ObjectElementSerializer.descriptor;
            case 13:
                return ArrayElementSerializer.descriptor;
            case 14:
                // Reading the Companion field forces the owning model class to be initialized, and
                // the getClass() result is discarded. The same pattern recurs in the cases below.
                osrsRealmAsset.Companion.getClass();
                return new ListSerializer(PrimitiveSerializers.INSTANCE, 0);
            case 15:
                osrsRealmAsset.Companion.getClass();
                return new ListSerializer(PrimitiveSerializers.INSTANCE, 0);
            case 16:
                osrsRealmAsset.Companion.getClass();
                return new ListSerializer(BooleanSerializers.INSTANCE, 0);
            case 17:
                osrsRealmAsset.Companion.getClass();
                return new ListSerializer(osrsRealmLayoutComponent.$serializer.INSTANCE, 0);
            case 18:
                osrsRealmLayoutComponent.Companion.getClass();
                return new ListSerializer(PrimitiveSerializers.INSTANCE, 0);
            case 19:
                osrsRealmLink.Companion.getClass();
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            case 20:
                osrsRealmLink.Companion.getClass();
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            case 21:
                osrsRealmRecord.Companion.getClass();
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            case 22:
                osrsRealmRecord.Companion.getClass();
                return new ListSerializer(BooleanSerializers.INSTANCE, 0);
            case 23:
                osrsRealmRecord.Companion.getClass();
                return new ListSerializer(PrimitiveSerializers.INSTANCE, 0);
            case 24:
                osrsRealmRecord.Companion.getClass();
                return new ListSerializer(PrimitiveSerializers.INSTANCE, 0);
            case 25:
                osrsRealmRecord.Companion.getClass();
                return new ListSerializer(osrsRealmLink.$serializer.INSTANCE, 0);
            case 26:
                osrsRealmRecord.Companion.getClass();
                return new ListSerializer(osrsRealmAsset.$serializer.INSTANCE, 0);
            case 27:
                osrsUndergroundRealmManifest.Companion.getClass();
                return new ListSerializer(osrsRealmRecord.$serializer.INSTANCE, 0);
            case 28:
                osrsPersistedJalvaRel.Companion.getClass();
                return new MapSerializer(StringSerializer.INSTANCE, osrsCameraState.$serializer.INSTANCE);
            default:
                osrsPersistedJalvaRel.Companion.getClass();
                return new MapSerializer(StringSerializer.INSTANCE, PrimitiveSerializers.INSTANCE);
            case 0:
                SavedPagesSearchCompanion companion = SavedPagesSearchActivity.Companion;
                AppDatabase.Companion.getClass();
                // Kind 0 connects the search view model to a repository over the database's
                // reading-list page DAO. Kinds 1 and 2 return that same DAO directly.
                return new SearchViewModel(0, new ReadingListRepository(AppComponent.getDatabase().readingListPageDao()));
            case 1:
                AppDatabase.Companion.getClass();
                return AppComponent.getDatabase().readingListPageDao();
            case 2:
                AppDatabase.Companion.getClass();
                return AppComponent.getDatabase().readingListPageDao();
            case 3:
                return ClientHolder.getClient();
            case 4:
                // Kind 4 builds a new client configuration in which all three timeouts take the
                // default value. The request interceptor (constructed with 2) is added before the
                // cache interceptor.
                SearchUtils osrsRequestBuilder$SearchUtils = new SearchUtils();
                osrsRequestBuilder$SearchUtils.connectTimeout = TimeoutDefaults.defaultTimeout();
                osrsRequestBuilder$SearchUtils.readTimeout = TimeoutDefaults.defaultTimeout();
                osrsRequestBuilder$SearchUtils.writeTimeout = TimeoutDefaults.defaultTimeout();
                osrsRequestBuilder$SearchUtils.interceptors.add(new RequestInterceptor(2));
                osrsRequestBuilder$SearchUtils.interceptors.add(new CacheInterceptor());
                return new SearchClient(osrsRequestBuilder$SearchUtils);
            case 5:
                return new ConverterFactory();
            case 6:
                OSRSWikiApp.Companion.getClass();
                Context context = AppContextProvider.getContext();
                // The preferences file is named from the app-wide context, and mode 0 is
                // Context.MODE_PRIVATE.
                return context.getSharedPreferences(PreferenceUtil.defaultPreferencesName(context), 0);
            case 7:
                // Reading the holder makes sure its static state is initialized.
                DispatcherType streamDispatcher = DispatcherHolder.current;
                return Unit.INSTANCE;
            case 8:
                // Descriptor for the "kotlin.Unit" object.
                StructureKind structureKind = StructureKind.OBJECT;
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                // These two checks reject a blank serial name or the CLASS kind. With the literal
                // name and OBJECT kind used here, neither check throws.
                if (StringExt.isBlank("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                if (structureKind.equals(StructureKind.CLASS)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                SerialDescriptorBuilder builder = new SerialDescriptorBuilder("kotlin.Unit");
                // The element count is read from a new builder that has no elements added here,
                // and the list of element descriptors is empty.
                return new SerialDescriptorImpl("kotlin.Unit", structureKind, builder.elementNames.size(), ListUtils.toList(descriptors), builder);
        }
    }

    /**
     * The module argument is not stored, so an instance built this way always takes the
     * kotlin.Unit descriptor branch.
     */
    public ServiceProvider(SerializersModule serializersModule) {
        this.kind = 8;
    }
}
