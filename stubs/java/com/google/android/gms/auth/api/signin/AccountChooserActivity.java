// Stand-in for the account screen of Google sign-in (on a device the Play services app shows it).
// It lists the device's Google accounts and returns the one tapped under AccountManager's keys;
// with no account, or on back, the result is cancelled.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class AccountChooserActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
        if (accounts.length == 0) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String[] names = new String[accounts.length];
        for (int i = 0; i < accounts.length; i++) {
            names[i] = accounts[i].name;
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, accounts[position].name)
                    .putExtra(AccountManager.KEY_ACCOUNT_TYPE, accounts[position].type));
            finish();
        });
        setContentView(list);
    }
}
