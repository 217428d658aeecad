package com.dalrirel.interfaces;

import java.util.ArrayList;

/**
 * Answer of a model request: an object gives the model, an array the list of models.
 */
public interface IModelResponse<T> {
    void onSuccess(T model, ArrayList<T> models);

    void onError(String error);
}
