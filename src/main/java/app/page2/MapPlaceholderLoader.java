/*
 * Coroutine block that decodes two JSON strings into a map rectangle and map data using a shared
 * JSON reader. It then passes them, with the placeholder id, to the loader so the map placeholder
 * is shown early. The block acts only while the fragment is active and the load is not cancelled.
 * invoke first builds a fresh copy bound to the given completion through create, then runs that
 * copy directly and returns Unit.
 */
package app.page2;

import com.veltelix.osrswiki.page.MapData;
import com.veltelix.osrswiki.page.MapRect;

import base.UnitValue;
import kotlin.coroutines.Continuation;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import jsonformat.JsonReader;
import logging.AppLog;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.serialization.KSerializer;

// Parses the map placeholder JSON and hands it to the loader while the fragment is active and the load is not cancelled
public final class MapPlaceholderLoader extends SuspendBlock implements BinaryFunction {
    public final PageLoader loader;
    public final String rectJson;
    public final String dataJson;
    public final String placeholderId;

    public MapPlaceholderLoader(PageLoader loader, String rectJson, String dataJson, String placeholderId, Continuation completion) {
        super(2, completion);
        this.loader = loader;
        this.rectJson = rectJson;
        this.dataJson = dataJson;
        this.placeholderId = placeholderId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        // create returns a new block carrying the same loader and strings, so each invocation runs
        // on its own instance.
        MapPlaceholderLoader block = (MapPlaceholderLoader) create((Continuation) completion, taskScope);
        kotlin.Unit unit = UnitValue.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        String dataJson = this.dataJson;
        String placeholderId = this.placeholderId;
        return new MapPlaceholderLoader(loader, rectJson, dataJson, placeholderId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c_2.M(result);
        PageLoader loader = this.loader;
        boolean active = loader.fragment.isActive();
        kotlin.Unit unit = UnitValue.INSTANCE;
        // If the fragment is inactive or the load was cancelled, nothing is decoded and Unit is
        // returned at once.
        if (active && !loader.cancelled) {
            try {
                JsonReader json = MapJson.json;
                MapRect rect = (MapRect) json.decode(rectJson, (KSerializer) MapRect.Companion.serializer());
                MapData data = (MapData) json.decode(dataJson, (KSerializer) MapData.Companion.serializer());
                PageLoader.showMapPlaceholder(loader, placeholderId, rect, data);
                return unit;
            } catch (Exception e) {
                AppLog.error("MAP_DEBUG: Failed to parse map placeholder JSON for pre-loading", e);
                return unit;
            }
        }
        return unit;
    }
}
