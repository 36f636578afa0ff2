package com.beltato.fengwo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class beltato_splash extends Activity {
    private static String fileDirectory;
    private int PERMISSION_SETTING_REQ_CODE;
    Handler mhandler;
    public ImageView imageView;
    public String kaopunext;
    private ProgressDialog progressDialog;

    class InstallClickListener implements View.OnClickListener {
        InstallClickListener() {
        }

        public void onClick(View view) {
            beltato_splash.installCCplay(beltato_splash.this, "kaopufengwo.apk");
        }
    }

    class JumpRunnable implements Runnable {
        JumpRunnable() {
        }

        public void run() {
            beltato_splash.this.startActivity(new String[]{beltato_splash.this.getPackageName(), beltato_splash.this.kaopunext});
        }
    }

    // Copies the bundled apk from the assets to the apk directory, then starts its installation
    static class InstallApkTask extends AsyncTask<Object, Integer, String> {
        private Context context;
        private String apkString;
        private File apkFile;

        InstallApkTask(Context context, String apkString) {
            this.context = context;
            this.apkString = apkString;
        }

        protected void onPreExecute() {
            this.apkFile = new File(beltato_splash.fileDirectory + "/" + this.apkString);
            if (!this.apkFile.exists()) {
                Toast.makeText(this.context, "\u8bf7\u7a0d\u5019...", Toast.LENGTH_SHORT).show();
            }
        }

        protected String doInBackground(Object... objArr) {
            try (InputStream is = this.context.getApplicationContext().getAssets().open(this.apkString);
                 OutputStream os = new FileOutputStream(this.apkFile)) {
                beltato_splash.copyStream(is, os);
            } catch (IOException e) {
                e.printStackTrace();
                this.apkFile = null;
            }
            return null;
        }

        protected void onPostExecute(String result) {
            if (this.apkFile != null) {
                beltato_splash.install(this.context, this.apkFile);
            } else {
                Toast.makeText(this.context, "\u5b89\u88c5\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public beltato_splash() {
        this.mhandler = new Handler();
        this.kaopunext = "";
        this.imageView = null;
        this.PERMISSION_SETTING_REQ_CODE = 100;
    }

    static {
        fileDirectory = "";
    }

    public boolean CheckAppName() {
        List<PackageInfo> info = getPackageManager().getInstalledPackages(0);
        boolean result = false;
        for (int i = 0; i < info.size(); i++) {
            PackageInfo installedPackage = info.get(i);
            String appName = installedPackage.applicationInfo.loadLabel(getPackageManager()).toString();
            if ("\u7231\u8702\u73a9".equals(appName) || "\u7231\u8702\u73a9".equals(appName) || "\u7231\u8702\u73a9".equals(appName)) {
                result = true;
                break;
            }
        }
        return result;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            this.kaopunext = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("kaopunext");
            File sdcardDir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getFilesDir() : Environment.getExternalStorageDirectory();
            fileDirectory = sdcardDir.getParent() + "/" + sdcardDir.getName() + File.separator + "apk";
            File file = new File(fileDirectory);
            if (!file.exists()) {
                file.mkdirs();
            }
            judge();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void judge() {
        if (CheckAppName()) {
            welcome();
            return;
        }
        init_uninstall();
        this.imageView.setOnClickListener(new InstallClickListener());
    }

    public static void install(Context context, File file) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            i.setDataAndType(FileProvider.getUriForFile(context, "com.belreza.pawryder.puppypatrol.pawpatrol.fileprovider", file), "application/vnd.android.package-archive");
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(i);
    }

    public static void installCCplay(Context context, String apkString) {
        new InstallApkTask(context, apkString).execute();
    }

    protected void onRestart() {
        super.onRestart();
        if (CheckAppName() && this.imageView != null) {
            this.imageView.setClickable(false);
            this.imageView.setImageDrawable(getDrawableFromAssets("beltato_install_finish.png"));
            this.progressDialog = ProgressDialog.show(this, null, "\u6b63\u5728\u8f7d\u5165\u6e38\u620f\uff0c\u8bf7\u7a0d\u540e...");
            stratjump();
        }
    }

    protected void onDestroy() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    public static void copyStream(InputStream is, OutputStream os) throws IOException {
        int bytesRead;
        byte[] buffer = new byte[8192];
        while (true) {
            bytesRead = is.read(buffer, 0, 8192);
            if (bytesRead == -1) {
                return;
            }
            os.write(buffer, 0, bytesRead);
        }
    }

    public static boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void init_uninstall() {
        if (isScreenOriatationPortrait(this)) {
            shuping();
        } else {
            hengping();
        }
    }

    public void shuping() {
        this.imageView = new ImageView(this);
        this.imageView.setImageDrawable(getDrawableFromAssets("kaopuinstall.png"));
        int w = dip2px(this, 150.0f);
        int h = dip2px(this, 45.0f);
        RelativeLayout relativeView = new RelativeLayout(this);
        relativeView.setBackgroundColor(Color.BLUE);
        relativeView.setBackground(getDrawableFromAssets("kaopubackground1.png"));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = dip2px(this, 87.0f);
        relativeView.addView(this.imageView, layoutParams);
        setContentView(relativeView);
    }

    public void hengping() {
        RelativeLayout relativeView = new RelativeLayout(this);
        relativeView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        relativeView.setBackground(getDrawableFromAssets("kaopubackground2.png"));
        this.imageView = new ImageView(this);
        this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        this.imageView.setAdjustViewBounds(true);
        int w = dip2px(this, 150.0f);
        int h = dip2px(this, 45.0f);
        this.imageView.setImageDrawable(getDrawableFromAssets("kaopuinstall.png"));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.bottomMargin = dip2px(this, 25.0f);
        layoutParams.rightMargin = dip2px(this, 50.0f);
        relativeView.addView(this.imageView, layoutParams);
        setContentView(relativeView);
    }

    public boolean isScreenOriatationPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public Drawable getDrawableFromAssets(String strName) {
        BitmapDrawable drawable = null;
        try (InputStream is = getAssets().open(strName)) {
            drawable = new BitmapDrawable(BitmapFactory.decodeStream(is));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) ((dpValue * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public void welcome() {
        RelativeLayout rl_all = new RelativeLayout(this);
        ImageView weilcomeimageView = new ImageView(this);
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            weilcomeimageView.setImageBitmap(getImageFromAssetsFile("fengwowelcome1.png"));
        } else {
            weilcomeimageView.setImageBitmap(getImageFromAssetsFile("fengwowelcome2.png"));
        }
        weilcomeimageView.setScaleType(ImageView.ScaleType.FIT_XY);
        weilcomeimageView.setId(1001);
        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        relParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        weilcomeimageView.setLayoutParams(relParams);
        rl_all.addView(weilcomeimageView);
        setContentView(rl_all);
        stratjump();
    }

    private Bitmap getImageFromAssetsFile(String fileName) {
        Bitmap image = null;
        try {
            InputStream is = getResources().getAssets().open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    public void stratjump() {
        this.mhandler.postDelayed(new JumpRunnable(), 3000);
    }

    private void startActivity(String[] data) {
        Intent intent = new Intent();
        try {
            intent.setComponent(new ComponentName(data[0], data[1]));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
