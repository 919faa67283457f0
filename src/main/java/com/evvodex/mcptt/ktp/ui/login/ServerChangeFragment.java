/*
 * Lets the user edit the CSC and SIP server host and port, plus three stored switches. onCreate
 * reads the four current values from SettingValuesManager into fields, and onViewCreated copies
 * them into the text boxes. Nothing is written back until the change button is pressed; that
 * button saves all four fields and leaves the screen. The preset buttons only rewrite the CSC text
 * boxes. Each checkbox, by contrast, writes its setting as soon as it is toggled.
 */
package com.evvodex.mcptt.ktp.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentServerChangeBinding;

public class ServerChangeFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    FragmentServerChangeBinding mBinding;


    private SettingValuesManager svm;
    private String cscServer;
    private String cscPort;
    private String sipServer;
    private String sipPort;




    /**
     * The framework needs a public no-argument constructor to recreate the fragment after process
     * death or a configuration change.
     */
    public ServerChangeFragment() {
        // Required empty public constructor
    }

    /**
     * Packs both strings into the argument Bundle under ARG_PARAM1 and ARG_PARAM2, so they survive
     * recreation along with the fragment.
     */
    public static ServerChangeFragment newInstance(String param1, String param2) {
        ServerChangeFragment fragment = new ServerChangeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();

        // Values are read once here and cached, so a later onViewCreated on the same instance
        // shows these cached values rather than re-reading settings.
        this.svm = SettingValuesManager.getInstance();

        this.cscServer = svm.getCscIp();
        this.cscPort = svm.getCscPort();

        this.sipServer = svm.getSipIp();
        this.sipPort = svm.getSipPort();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_server_change, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.cscServerText.setText(cscServer);
        mBinding.cscPortText.setText(cscPort);
        mBinding.sipServerText.setText(sipServer);
        mBinding.sipPortText.setText(sipPort);

        // All four boxes are stored as typed text, without parsing or checking, even when
        // unchanged. The fragment then closes through the activity's back handling.
        mBinding.chgButton.setOnClickListener(listener -> {
            mBinding.cscServerText.getText().toString();
            svm.setCscIp(mBinding.cscServerText.getText().toString());
            svm.setCscPort(mBinding.cscPortText.getText().toString());
            svm.setSipIp(mBinding.sipServerText.getText().toString());
            svm.setSipPort(mBinding.sipPortText.getText().toString());
            getActivity().onBackPressed();
        });

        // The preset buttons fill in only the CSC host and port and leave the SIP fields
        // untouched. Nothing reaches settings until the change button is pressed.
        mBinding.ipgButton.setOnClickListener(listener -> {
            mBinding.cscServerText.setText("csc.vendor.example");
            mBinding.cscPortText.setText("80");
        });

        mBinding.tenButton.setOnClickListener(listener -> {
            mBinding.cscServerText.setText("10.200.1.28");
            mBinding.cscPortText.setText("9090");

        });

        mBinding.ktpButton.setOnClickListener(listener -> {
            mBinding.cscServerText.setText("mcptt.operator.example");
            mBinding.cscPortText.setText("9090");

        });
        // The checkbox is set before its listener is attached, so restoring the stored state does
        // not trigger a write back.
        boolean logSave = svm.getBoolean("LOG_SAVE", false);
        mBinding.logCheckbox.setChecked(logSave);
        mBinding.logCheckbox.setOnCheckedChangeListener((buttonView, isCheked) -> {
            // Besides persisting the choice, this pushes it to AppShare at once, so logging
            // changes without a restart. The HTTPS and certificate boxes below only persist their
            // value.
            svm.put("LOG_SAVE",isCheked);
            AppShare.setLogSave(isCheked);
        });

        // Keys that have never been written default to false, so both boxes start unchecked on a
        // fresh install.
        boolean httpsFlag = svm.getBoolean("IPG_P929_CSC_HTTPS", false);
        mBinding.httpsCheckbox.setChecked(httpsFlag);
        mBinding.httpsCheckbox.setOnCheckedChangeListener((buttonView, isCheked) -> {
            svm.put("IPG_P929_CSC_HTTPS",isCheked);

        });

        boolean ktpCertFlag = svm.getBoolean("IPG_P929_KTP_CERT", false);
        mBinding.ktpcertCheckbox.setChecked(ktpCertFlag);
        mBinding.ktpcertCheckbox.setOnCheckedChangeListener((buttonView, isCheked) -> {
            svm.put("IPG_P929_KTP_CERT",isCheked);

        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }
}
