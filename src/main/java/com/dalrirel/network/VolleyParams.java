package com.dalrirel.network;

import java.util.LinkedHashMap;

/**
 * Request parameters, sent as the query of a GET.
 */
public class VolleyParams extends LinkedHashMap<String, String> {
}
