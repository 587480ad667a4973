package com.peltenor.szgs.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyGsonUtile {
	
	/**
	 * Expects a top-level object whose "entity" field is an array. Each element becomes one T, in
	 * array order; any other text gives an empty list.
	 */
	public static <T,E>List<T> getDataList(String data,Class<T> clazz){
		
		JSONArray object = null;
		try {
			object = new JSONObject(data).getJSONArray("entity");
		} catch (JSONException e) {
			e.printStackTrace();
			return new ArrayList<T>();
		}
		  Gson gson = new Gson();
		  List<T> t = new ArrayList<T>();
		  // map each element to clazz; a type token over a type variable would only yield maps
		  for (JsonElement element : new JsonParser().parse(object.toString()).getAsJsonArray()) {
			  t.add(gson.fromJson(element, clazz));
		  }
		  
		return t;
	}

}
