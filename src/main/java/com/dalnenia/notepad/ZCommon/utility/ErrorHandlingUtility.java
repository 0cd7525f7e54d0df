/*
 * Turns the error body of a Retrofit Response into an ErrorModel with Gson. Each call builds a
 * fresh Retrofit instance only to obtain its Gson body converter; the builder requires a base URL,
 * but no request is sent.
 */
package com.dalnenia.notepad.ZCommon.utility;

import com.dalnenia.notepad.ZCommon.model.ErrorModel;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ErrorHandlingUtility {

    public static ErrorModel parseError(Response<?> response) {
        Converter<ResponseBody, ErrorModel> converter =
                new Retrofit.Builder()
                        .baseUrl("http://203.0.113.10/LeaseKeyAPI/public/api/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .responseBodyConverter(ErrorModel.class, new Annotation[0]);
        ErrorModel error;
        try{
            // An IOException while reading or decoding the body is printed and yields null, so
            // callers must check for null.
            error = converter.convert(response.errorBody());
        }catch (IOException e){
            e.printStackTrace();
            return null;
        }
        return error;
    }
}
