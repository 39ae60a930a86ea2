/*
 * Builds JSON request bodies as one flat object. Each PostBean captures the shared map current at
 * construction and collects its own params through chained addParam calls. The Serializer, bound
 * by @JsonAdapter, writes the shared entries first and the params after them.
 */
package com.taldetix.dissemination.model.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request body: the shared fields set by setGlobalHeader plus this request's own params,
 * serialised by Gson as one flat JSON object (params win over shared fields of the same name).
 */
@JsonAdapter(PostBean.Serializer.class)
public class PostBean {
    /**
     * volatile, so a map set on one thread is seen by beans built on other threads.
     */
    private static volatile Map<String, Object> globalHeader = Collections.emptyMap();

    private final Map<String, Object> header;
    private final Map<String, Object> param = new LinkedHashMap<>();

    public PostBean() {
        // The shared fields in force when the request is built travel with it.
        header = globalHeader;
    }

    public static void setGlobalHeader(Map<String, Object> header) {
        // A copy is taken and wrapped read-only, so later changes to the caller's map never reach
        // any request.
        globalHeader = header == null ? Collections.<String, Object>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(header));
    }

    public PostBean addParam(String key, Object value) {
        param.put(key, value);
        return this;
    }

    /**
     * Returns the live map, so changes made through it alter the body.
     */
    public Map<String, Object> getParam() {
        return param;
    }

    static class Serializer implements JsonSerializer<PostBean> {
        @Override
        public JsonElement serialize(PostBean bean, Type type, JsonSerializationContext context) {
            JsonObject json = new JsonObject();
            for (Map.Entry<String, Object> e : bean.header.entrySet()) {
                json.add(e.getKey(), context.serialize(e.getValue()));
            }
            for (Map.Entry<String, Object> e : bean.param.entrySet()) {
                // Adding an existing key replaces it: with shared token a and param token b, the
                // body carries token b.
                json.add(e.getKey(), context.serialize(e.getValue()));
            }
            return json;
        }
    }
}
