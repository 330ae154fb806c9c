/*
 * Sets the view model on a VideoCallContactActivity from an injected Provider of
 * IVideoCallContactViewModel. The assignment itself is delegated to
 * BaseActivity_MembersInjector.injectMViewModel, so this class only supplies the value.
 */
package ch.welnezo.welnezo.shared.videocallcontact.controllers;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.videocallcontact.viewmodels.IVideoCallContactViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCallContactActivity_MembersInjector implements MembersInjector<VideoCallContactActivity> {
  private final Provider<IVideoCallContactViewModel> mViewModelProvider;

  public VideoCallContactActivity_MembersInjector(Provider<IVideoCallContactViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<VideoCallContactActivity> create(
      Provider<IVideoCallContactViewModel> mViewModelProvider) {
    return new VideoCallContactActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(VideoCallContactActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
