/*
 * Plugs into Retrofit as a request-body converter factory. For a QueryContainerBuilder argument on
 * a method that carries @GraphQuery, it loads the named query asset and returns a converter that
 * sets that text on the container and posts the container's JSON. Every other case returns null,
 * so Retrofit asks the next factory.
 */
package com.torravo.retail.app.graphql;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Turns a QueryContainerBuilder body into a GraphQL request: the query text comes from the asset
 * "<name>.graphql", where name is the @GraphQuery value of the called method. Replies are left to
 * Retrofit (the calls return ResponseBody).
 */
public class GraphQLConverter extends Converter.Factory {

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    private final Context context;

    private GraphQLConverter(Context context) {
        this.context = context;
    }

    public static Converter.Factory create(Context context) {
        return new GraphQLConverter(context);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // This is an identity check on the exact class, so a subclass of QueryContainerBuilder is
        // not handled here.
        if (type != QueryContainerBuilder.class)
            return null;
        for (Annotation annotation : methodAnnotations) {
            if (annotation instanceof GraphQuery) {
                // The asset is read here, once per method converter and not on every call; a value
                // such as orders reads orders.graphql.
                final String query = readQuery(((GraphQuery) annotation).value());
                return new Converter<QueryContainerBuilder, RequestBody>() {
                    @Override
                    public RequestBody convert(QueryContainerBuilder container) {
                        // setQuery changes the passed container itself before it is turned into
                        // JSON.
                        return RequestBody.create(JSON, container.setQuery(query).toString());
                    }
                };
            }
        }
        return null;
    }

    private String readQuery(String name) {
        try (InputStream in = context.getAssets().open(name + ".graphql")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Stops when read returns -1 at the end of the stream; with a 4096-byte buffer, read
            // never returns 0.
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A missing or unreadable asset surfaces as an unchecked error when Retrofit builds
            // the method's converter.
            throw new IllegalStateException("No GraphQL query " + name, e);
        }
    }
}
