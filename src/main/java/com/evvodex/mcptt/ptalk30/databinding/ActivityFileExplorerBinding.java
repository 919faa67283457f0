/*
 * Abstract binding for the activity_file_explorer layout that exposes its ListView and holds a
 * FileExplorerActivity as a bindable variable. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the overloads without a component use
 * DataBindingUtil's default component. bind wraps a view that is already inflated.
 * ActivityFileExplorerBindingImpl implements setFileExplorer and maps the view.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.settings.FileExplorerActivity;
import com.evvodex.mcptt.ptalk30.R;

public abstract class ActivityFileExplorerBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  /**
   * Set through setFileExplorer, or through setVariable with BR.fileExplorer; it is null until
   * then.
   */
  @Bindable
  protected FileExplorerActivity mFileExplorer;

  protected ActivityFileExplorerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Implementations store the activity; the concrete one shown does not request a rebind.
   */
  public abstract void setFileExplorer(@Nullable FileExplorerActivity fileExplorer);

  @Nullable
  public FileExplorerActivity getFileExplorer() {
    return mFileExplorer;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityFileExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileExplorerBinding>inflateInternal(inflater, R.layout.activity_file_explorer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileExplorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  @Deprecated
  public static ActivityFileExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFileExplorerBinding>inflateInternal(inflater, R.layout.activity_file_explorer, null, false, component);
  }

  public static ActivityFileExplorerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileExplorerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFileExplorerBinding)bind(component, view, R.layout.activity_file_explorer);
  }
}
