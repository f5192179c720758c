package com.torravo.retail.app.graphql;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The body of a GraphQL post: the query text and its variables. The screens add the variables;
 * GraphQLConverter puts in the query named by the method's @GraphQuery.
 */
public class QueryContainerBuilder {

    private String query;
    private Map<String, Object> variables = new LinkedHashMap<>();

    /**
     * A later value under the same name replaces the earlier one.
     */
    public QueryContainerBuilder addVariable(String key, Object value) {
        variables.put(key, value);
        return this;
    }

    public QueryContainerBuilder setQuery(String query) {
        this.query = query;
        return this;
    }

    /**
     * The JSON sent: {"query": ..., "variables": {...}}.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
