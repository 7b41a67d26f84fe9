/*
 * Declares the three JSON calls made relative to the base URL: sign-up, registering a card for an
 * event, and fetching one event. The last two pass the Authorization header value unchanged and
 * put the event id into the path, for example events/1/cards.
 */
package telnevio.be.starnetcashless.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import telnevio.be.starnetcashless.models.api.EventDetailResponse;
import telnevio.be.starnetcashless.models.api.RegisterCardRequest;
import telnevio.be.starnetcashless.models.api.RegisterCardResponse;
import telnevio.be.starnetcashless.models.api.RegisterRequest;
import telnevio.be.starnetcashless.models.api.RegisterResponse;

public interface ApiService {
    @POST("register")
    Call<RegisterResponse> register(@Body RegisterRequest request);

    @POST("events/{id}/cards")
    Call<RegisterCardResponse> registerCard(@Header("Authorization") String authorization, @Path("id") int eventId, @Body RegisterCardRequest request);

    @GET("events/{id}")
    Call<EventDetailResponse> events(@Header("Authorization") String authorization, @Path("id") int eventId);
}
