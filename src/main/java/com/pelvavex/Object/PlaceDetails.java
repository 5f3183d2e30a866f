package com.pelvavex.Object;

/**
 * A Places details answer (Gson: field names = wire names): its status and the place.
 */
public class PlaceDetails {
    public String status;
    public Place result;
}
