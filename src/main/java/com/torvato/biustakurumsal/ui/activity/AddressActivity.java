/*
 * Lists the user's saved addresses, refreshes them from the server, opens AddNewAddressActivity to
 * add or edit one, and deletes an address by swiping left behind an undo snackbar. The addresses
 * list taken from the profile singleton is handed to the adapter. fetchAddresses refills it in
 * place and stores it back on the singleton. A swipe removes the row through the adapter at once;
 * the server delete runs only when the snackbar is dismissed other than by its undo action. A
 * receiver registered in onCreate and unregistered in onDestroy closes the screen when the
 * finish-activities action is broadcast.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AddressListBinding;
import app.ui.adapter.AddressAdapter;
import app.ui2.AppPrefs;
import app.ui2.DragSwipeCallback;
import app.ui2.ErrorDialogHelper;
import app.ui2.SystemUtils;

import com.google.android.material.snackbar.Snackbar;
import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.ApiRestClient;
import com.torvato.biustakurumsal.api.addressdelete.DeleteAddressBody;
import com.torvato.biustakurumsal.api.addressdelete.DeleteAddressBodyData;
import com.torvato.biustakurumsal.api.addressdelete.DeleteAddressResponse;
import com.torvato.biustakurumsal.api.addresslist.AddressListBody;
import com.torvato.biustakurumsal.api.addresslist.AddressListResponse;
import com.torvato.biustakurumsal.model.AddressHelper;
import com.torvato.biustakurumsal.model.EnumClass;
import com.torvato.biustakurumsal.model.SmithProfileHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressActivity extends AppCompatActivity implements DragSwipeCallback.OnItemMoveListener {
    private AddressListBinding binding;
    /**
     * Taken from the singleton when the activity object is constructed. Later refreshes change
     * this same object rather than replacing it.
     */
    private ArrayList<AddressHelper> addresses = SmithProfileHelper.getInstance().getAddresses();
    private AddressAdapter adapter;
    private ItemTouchHelper.SimpleCallback swipeCallback;
    private BroadcastReceiver finishReceiver;
    private ErrorDialogHelper errorHelper = new ErrorDialogHelper(this);

    /**
     * Disables the header, which opens the add screen, while the request runs. On success it drops
     * every entry with the matching id from addresses.
     */
    private void deleteAddress(final int addressId){
        final String token = AppPrefs.getToken(getApplicationContext());

        if(!token.isEmpty()) {
            binding.addressHeaderLayout.setEnabled(false);
            DeleteAddressBody body = new DeleteAddressBody();
            DeleteAddressBodyData data = new DeleteAddressBodyData();
            body.setToken(token);
            data.setId(addressId);
            body.setData(data);
            ApiRestClient.getApiService(this).deleteAddress(body).enqueue(new Callback<DeleteAddressResponse>() {
                @Override
                public void onResponse(Call<DeleteAddressResponse> call, Response<DeleteAddressResponse> response) {

                    binding.addressHeaderLayout.setEnabled(true);
                    // Read once up front so both error paths can use it; it is null when there is
                    // no body.
                    String errorMessage = response.body() != null ? response.body().getErrorMessage() : null;

                    if(response.isSuccessful()){
                        if(!response.body().isError()){
                            for(int i = 0; i < addresses.size(); i++){
                                if(addressId == addresses.get(i).getId()) addresses.remove(i);
                            }
                        }else{
                            // The server's error code string is parsed into the int that showError
                            // takes.
                            errorHelper.showError(errorMessage, Integer.parseInt(response.body().getErrorCode()));
                        }
                    }else{
                        errorHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }
                }

                @Override
                public void onFailure(Call<DeleteAddressResponse> call, Throwable t) {
                    binding.addressHeaderLayout.setEnabled(true);
                    errorHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            });
        }
    }

    /**
     * Sends the token with the device's Android ID as uuid. The header stays disabled until a
     * response or failure arrives.
     */
    private void fetchAddresses(){
        final String token = AppPrefs.getToken(getApplicationContext());

        if(!token.isEmpty()) {
            binding.addressHeaderLayout.setEnabled(false);
            AddressListBody body = new AddressListBody();
            body.setToken(token);
            body.setUuid(Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            ApiRestClient.getApiService(getApplicationContext()).getAddressList(body).enqueue(new Callback<AddressListResponse>() {
                @Override
                public void onResponse(Call<AddressListResponse> call, Response<AddressListResponse> response) {
                    binding.addressHeaderLayout.setEnabled(true);
                    String message = response.body() != null ? response.body().getErrorMessage() : null;

                    if(response.isSuccessful()){
                         if(!response.body().isError()){
                                // Clearing and refilling keeps the same list object the adapter
                                // was built on, so notifyDataSetChanged displays the new rows.
                                addresses.clear();
                                addresses.addAll(response.body().getData());
                                SmithProfileHelper.getInstance().setAddresses(addresses);
                                adapter.notifyDataSetChanged();
                         }
                         else{
                             errorHelper.showError(message, Integer.parseInt(response.body().getErrorCode()));
                         }
                    }else{
                        errorHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }
                }

                @Override
                public void onFailure(Call<AddressListResponse> call, Throwable t) {
                    errorHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    binding.addressHeaderLayout.setEnabled(true);
                }
            });
        }
    }

    /**
     * Passes the tapped position as "clickedPos" with request code 1; adding a new address uses
     * code 0 and no position.
     */
    private void openEditAddress(int clickedPos){
        Intent intent = new Intent(getApplicationContext(), AddNewAddressActivity.class);
        intent.putExtra("clickedPos", clickedPos);
        intent.putExtra("toolbarName", getResources().getString(R.string.edit_address));
        startActivityForResult(intent, 1);
    }

    private void openAddAddress(View view){
        Intent intent = new Intent(getApplicationContext(), AddNewAddressActivity.class);
        intent.putExtra("toolbarName", getResources().getString(R.string.add_address));
        startActivityForResult(intent, 0);
    }

    /**
     * Puts the swiped item back at its old position. Choosing the action dismisses the snackbar
     * with DISMISS_EVENT_ACTION, so no server delete follows.
     */
    private void undoDelete(AddressHelper item, int position, View view){
        adapter.insertItem(item, position);
    }

    private void registerFinishReceiver(){
        IntentFilter intentFilter = new IntentFilter(getResources().getString(R.string.finish_activities));
        finishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        SystemUtils.registerReceiver(this, finishReceiver, intentFilter);
    }

    @Override
    public void onItemMoved(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        if(viewHolder instanceof AddressAdapter.AddressViewHolder){
            final String name = addresses.get(viewHolder.getAdapterPosition()).getTitle();
            final AddressHelper item = addresses.get(viewHolder.getAdapterPosition());
            final int curPos = viewHolder.getAdapterPosition();
            adapter.removeItem(viewHolder.getAdapterPosition());

            // The row disappears at once; the server delete waits for the snackbar to go away.
            Snackbar snackbar = Snackbar.make(binding.rootLayout, name+" silinecek. Emin misin ?", Snackbar.LENGTH_LONG);
            snackbar.setAction("Geri al", (view) -> undoDelete(item, curPos, view));
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    // The address is deleted on the server unless the undo action dismissed the snackbar
                    if(event != Snackbar.Callback.DISMISS_EVENT_ACTION){
                        deleteAddress(item.getId());
                    }
                }

                @Override
                public void onShown(Snackbar sb) {}
            });
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // fetchAddresses is started before the adapter is created below. Retrofit delivers
        // callbacks on the main thread after onCreate returns, so adapter is set by the time the
        // response handler uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.address_layout);
        setSupportActionBar(binding.addNewAddressToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if(!SystemUtils.isNetworkConnected(getApplicationContext())) errorHelper.showError("", EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
        else{
            fetchAddresses();
        }

        adapter = new AddressAdapter(this, addresses);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        binding.addressRecyclerView.setLayoutManager(layoutManager);
        binding.addressRecyclerView.setHasFixedSize(true);
        binding.addressRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.addressRecyclerView.setAdapter(adapter);

        // Drag directions are 0 and swipe is left only, with this activity receiving the swipe
        // through onItemMoved.
        swipeCallback = new DragSwipeCallback(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.addressRecyclerView);

        adapter.setOnItemClickListener((clickedPos) -> openEditAddress(clickedPos));
        binding.addressHeaderLayout.setOnClickListener((view) -> openAddAddress(view));
        registerFinishReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreate.
        unregisterReceiver(finishReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar up arrow closes the screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
