/*
 * Turns a generic API response into one of two results. One is a plain ResponseData carrying
 * message, result and params. The other is a registration error response whose params are read as
 * ApiError entries and converted one by one into RegistrationError key and message pairs.
 */
package app.mapper;

import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationErrorResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.RegistrationError;

import java.util.ArrayList;
import java.util.List;

public class ResponseMapper {

    public ResponseData toResponseData(api.ApiResponse apiResponse) {
        ResponseData responseData = new ResponseData();
        responseData.setMessage(apiResponse.getMessage());
        responseData.setResult(apiResponse.getResult());
        // The raw List cast hands the params over unchecked, without converting their element
        // types.
        responseData.setParams((List) apiResponse.getParams());
        return responseData;
    }

    public BaseRegistrationErrorResponse<RegistrationError> toRegistrationErrorResponse(api.ApiResponse apiResponse) {
        List<api.ApiError> errors = apiResponse.getParams();
        List<RegistrationError> registrationErrors = new ArrayList<>();
        BaseRegistrationErrorResponse<RegistrationError> errorResponse = new BaseRegistrationErrorResponse<>();
        // A null params list yields an empty error list rather than a null one, and the response
        // code is still set from the result.
        if (errors != null) {
            for (api.ApiError error : errors) {
                RegistrationError registrationError = new RegistrationError();
                registrationError.setKey(error.getKey());
                // The message goes through String.valueOf, so the stored message is always text
                // whatever type the source gives.
                registrationError.setMessage(String.valueOf(error.getMessage()));
                registrationErrors.add(registrationError);
            }
        }
        errorResponse.setResponseCode(apiResponse.getResult());
        errorResponse.setErrorObject(registrationErrors);
        return errorResponse;
    }
}
