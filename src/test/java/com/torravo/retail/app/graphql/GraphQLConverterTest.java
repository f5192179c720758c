/*
 * Builds a Retrofit client with GraphQLConverter and checks, without sending anything, the request
 * that the gift card call produces. The test covers the URL, the mutation text chosen for the
 * method, and the variables passed in through QueryContainerBuilder.
 */
package com.torravo.retail.app.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torravo.retail.app.ShopTest;
import com.torravo.retail.app.service.ApiInterFace;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Request;
import okio.Buffer;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class GraphQLConverterTest extends ShopTest {

    @Test
    public void postsTheQueryNamedByGraphQueryWithTheVariables() throws Exception {
        // The base URL is never contacted; only the Request that the call builds is inspected.
        ApiInterFace api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1/")
                .addConverterFactory(GraphQLConverter.create(RuntimeEnvironment.getApplication()))
                .build().create(ApiInterFace.class);

        Request request = api.submitGiftCardCode("Bearer t", "application/json", "en",
                new QueryContainerBuilder().addVariable("gift_card_code", "GC-100")).request();

        // The body is written into an okio Buffer and parsed as JSON so that its query and
        // variables fields can be read.
        Buffer sent = new Buffer();
        request.body().writeTo(sent);
        JSONObject body = new JSONObject(sent.readUtf8());
        assertEquals("http://127.0.0.1/graphql", request.url().toString());
        // Only the start of the query is checked, and it must open the giftcard mutation.
        assertTrue(body.getString("query").startsWith("mutation giftcard("));
        assertEquals("GC-100", body.getJSONObject("variables").getString("gift_card_code"));
    }
}
