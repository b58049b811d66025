/*
 * Declares the backend's HTTP endpoints as Retrofit calls; each method returns an unexecuted Call
 * whose JSON body and response pass through the Gson converter configured in ApiRestClient. Paths
 * are relative to the client's base URL and every one carries a literal {0} segment, which
 * Retrofit leaves alone because parameter names must start with a letter. ApiRestClient's last
 * interceptor later replaces that segment with the language code. Only named segments such as
 * {jobStatus} are filled by Retrofit from @Path arguments.
 */
package com.torvato.biustakurumsal.api;

import com.torvato.biustakurumsal.api.addressadd.AddressAddBody;
import com.torvato.biustakurumsal.api.addressadd.AddressAddResponse;
import com.torvato.biustakurumsal.api.addressdelete.DeleteAddressBody;
import com.torvato.biustakurumsal.api.addressdelete.DeleteAddressResponse;
import com.torvato.biustakurumsal.api.addresslist.AddressListBody;
import com.torvato.biustakurumsal.api.addresslist.AddressListResponse;
import com.torvato.biustakurumsal.api.addressupdate.AddressUpdateBody;
import com.torvato.biustakurumsal.api.addressupdate.AddressUpdateResponse;
import com.torvato.biustakurumsal.api.alldemands.AllDemandsResponse;
import com.torvato.biustakurumsal.api.avatarupload.AvatarUploadResponse;
import com.torvato.biustakurumsal.api.cities.CityBody;
import com.torvato.biustakurumsal.api.cities.CityResponse;
import com.torvato.biustakurumsal.api.contact.ContactBody;
import com.torvato.biustakurumsal.api.contact.ContactResponse;
import com.torvato.biustakurumsal.api.deleteavatar.DeleteAvatarBody;
import com.torvato.biustakurumsal.api.deleteavatar.DeleteAvatarResponse;
import com.torvato.biustakurumsal.api.deletedemand.DeleteDemandBody;
import com.torvato.biustakurumsal.api.demandcomplete.DemandCompleteBody;
import com.torvato.biustakurumsal.api.demandcomplete.DemandCompleteResponse;
import com.torvato.biustakurumsal.api.demandlist.DemandListBody;
import com.torvato.biustakurumsal.api.demandlist.DemandListResponse;
import com.torvato.biustakurumsal.api.deviceregister.DeviceRegisterBody;
import com.torvato.biustakurumsal.api.deviceregister.DeviceRegisterResponse;
import com.torvato.biustakurumsal.api.districts.DistrictBody;
import com.torvato.biustakurumsal.api.districts.DistrictResponse;
import com.torvato.biustakurumsal.api.forgotpassword.ForgotPasswordBody;
import com.torvato.biustakurumsal.api.geocoding.GeocodingBody;
import com.torvato.biustakurumsal.api.geocoding.GeocodingResponse;
import com.torvato.biustakurumsal.api.inviteuser.ApiResponse;
import com.torvato.biustakurumsal.api.inviteuser.InviteUserBody;
import com.torvato.biustakurumsal.api.login.LoginBody;
import com.torvato.biustakurumsal.api.login.LoginResponse;
import com.torvato.biustakurumsal.api.logincheck.LoginCheckBody;
import com.torvato.biustakurumsal.api.logincheck.LoginCheckResponse;
import com.torvato.biustakurumsal.api.qrcode.QrCodeBody;
import com.torvato.biustakurumsal.api.qrcode.QrCodeResponse;
import com.torvato.biustakurumsal.api.qrlist.QrListBody;
import com.torvato.biustakurumsal.api.qrlist.QrListResponse;
import com.torvato.biustakurumsal.api.quotationadd.QuotationAddBody;
import com.torvato.biustakurumsal.api.quotationadd.QuotationAddResponse;
import com.torvato.biustakurumsal.api.registeruser.RegisterBody;
import com.torvato.biustakurumsal.api.registeruser.RegisterResponse;
import com.torvato.biustakurumsal.api.signup.SignupBody;
import com.torvato.biustakurumsal.api.updatedemand.UpdateDemandBody;
import com.torvato.biustakurumsal.api.updateinfo.UpdateInfoBody;
import com.torvato.biustakurumsal.api.updateinfo.UpdateInfoResponse;
import com.torvato.biustakurumsal.api.versioncheck.VersionCheckResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Implemented at runtime by Retrofit's create(); callers run each Call once with execute() or
 * enqueue(), or clone() it to send it again.
 */
public interface ApiService {

    /**
     * The only GET: it has no body and relies on the client's headers alone, resolving to
     * v1.0/tr/version.
     */
    @GET("v1.0/{0}/version")
    Call<VersionCheckResponse> checkVersion();

    @POST("v1.0/{0}/device/register")
    Call<DeviceRegisterResponse> registerDevice(@Body DeviceRegisterBody deviceRegisterBody);

    @POST("v1.0/{0}/membership/register")
    Call<RegisterResponse> registerUser(@Body RegisterBody registerBody);

    /**
     * Signup shares LoginResponse with loginUser, so both results can be handled by the same
     * response code.
     */
    @POST("v1.0/{0}/membership/signup")
    Call<LoginResponse> signupUser(@Body SignupBody signupBody);

    @POST("v1.0/{0}/membership/login")
    Call<LoginResponse> loginUser(@Body LoginBody loginBody);

    /**
     * forgotPassword, inviteUser and the demand hide, delete and update calls all parse into the
     * generic ApiResponse from the inviteuser package.
     */
    @POST("v1.0/{0}/membership/forgotPassword")
    Call<ApiResponse> forgotPassword(@Body ForgotPasswordBody forgotPasswordBody);

    @POST("v1.0/{0}/membership/loginCheck")
    Call<LoginCheckResponse> loginCheck(@Body LoginCheckBody loginCheckBody);

    @POST("v1.0/{0}/address/cities")
    Call<CityResponse> getCities(@Body CityBody cityBody);

    @POST("v1.0/{0}/address/districts")
    Call<DistrictResponse> getDistricts(@Body DistrictBody districtBody);

    /**
     * AddressAddBody nests the address under a data key beside the token.
     */
    @POST("v1.0/{0}/address/add")
    Call<AddressAddResponse> sendAddress(@Body AddressAddBody addressAddBody);

    @POST("v1.0/{0}/address/geocoding")
    Call<GeocodingResponse> getLatLong(@Body GeocodingBody geocodingBody);

    @POST("v1.0/{0}/membership/updateInfo")
    Call<UpdateInfoResponse> updateInfo(@Body UpdateInfoBody updateInfoBody);

    /**
     * Address list, delete and update each have their own body and response types under
     * v1.0/tr/address/.
     */
    @POST("v1.0/{0}/address/list")
    Call<AddressListResponse> getAddressList(@Body AddressListBody addressListBody);

    @POST("v1.0/{0}/address/delete")
    Call<DeleteAddressResponse> deleteAddress(@Body DeleteAddressBody deleteAddressBody);

    /**
     * A raw okhttp3 RequestBody passes through Retrofit's built-in converter untouched, so the
     * caller chooses the content type, for example a multipart image; Gson is not involved.
     */
    @POST("v1.0/{0}/membership/avatar")
    Call<AvatarUploadResponse> uploadAvatar(@Body RequestBody requestBody);

    @POST("v1.0/{0}/membership/deleteAvatar")
    Call<DeleteAvatarResponse> deleteAvatar(@Body DeleteAvatarBody deleteAvatarBody);

    @POST("v1.0/{0}/address/update")
    Call<AddressUpdateResponse> updateAddress(@Body AddressUpdateBody addressUpdateBody);

    @POST("v1.0/{0}/membership/invite")
    Call<ApiResponse> inviteUser(@Body InviteUserBody inviteUserBody);

    /**
     * This path has no v1.0 prefix, so it resolves to tr/demand/hide directly under the base URL.
     */
    @POST("{0}/demand/hide")
    Call<ApiResponse> hideDemand(@Body DeleteDemandBody deleteDemandBody);

    /**
     * Retrofit fills {jobStatus} from the argument before the interceptors run; for jobStatus "s"
     * the sent path is v1.0/tr/demand/status/s.
     */
    @POST("v1.0/{0}/demand/status/{jobStatus}")
    Call<DemandListResponse> getDemandList(@Path("jobStatus") String jobStatus, @Body DemandListBody demandListBody);

    /**
     * Takes the same DeleteDemandBody as hideDemand and likewise lacks v1.0, becoming
     * tr/demand/quotation/delete.
     */
    @POST("{0}/demand/quotation/delete")
    Call<ApiResponse> deleteDemand(@Body DeleteDemandBody deleteDemandBody);

    /**
     * Also outside v1.0, resolving to tr/demand/quotation/update.
     */
    @POST("{0}/demand/quotation/update")
    Call<ApiResponse> updateDemand(@Body UpdateDemandBody updateDemandBody);

    @POST("v1.0/{0}/qr/add")
    Call<QrCodeResponse> addQrCode(@Body QrCodeBody qrCodeBody);

    @POST("v1.0/{0}/qr/list")
    Call<QrListResponse> getQrList(@Body QrListBody qrListBody);

    @POST("v1.0/{0}/contact/add")
    Call<ContactResponse> contact(@Body ContactBody contactBody);

    @POST("v1.0/{0}/demand/quotation/add")
    Call<QuotationAddResponse> addQuotation(@Body QuotationAddBody quotationAddBody);

    /**
     * The same endpoint as getDemandList, but the response is parsed as AllDemandsResponse.
     */
    @POST("v1.0/{0}/demand/status/{status}")
    Call<AllDemandsResponse> getAllDemands(@Path("status") String status, @Body DemandListBody demandListBody);

    /**
     * Posts to v1.0/tr/demand/completeRequest; like every method here it only builds the Call, and
     * nothing is sent until that Call is executed.
     */
    @POST("v1.0/{0}/demand/completeRequest")
    Call<DemandCompleteResponse> completeDemand(@Body DemandCompleteBody demandCompleteBody);
}
