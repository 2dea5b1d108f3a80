/*
 * Declares the Dagger component tree that Hilt uses to inject this app: one singleton root, an
 * activity-retained level below it, then activity, fragment and view levels, plus separate service
 * and ViewModel branches. A child component is reachable only because a small builder module
 * installed on its parent names it as a subcomponent and binds a Hilt builder interface to the
 * child's own Builder. For example, a request for ActivityComponentBuilder receives
 * ActivityC.Builder. The parent chain fixes which bindings each level can see: a fragment can use
 * bindings from its activity, retained and singleton ancestors, but an ancestor cannot use the
 * fragment's. App classes are injected through the per-class injector interfaces each component
 * implements.
 */
package com.galtevik.ai.app.platform;

import com.galtevik.ai.app.di.ContextModule;
import com.galtevik.ai.app.di.DatabaseModule;
import com.galtevik.ai.app.di.NetworkModule;
import com.galtevik.ai.app.di.RepositoryModule;
import com.galtevik.ai.app.receiver.ChargingActivity_GeneratedInjector;
import com.galtevik.ai.app.receiver.ChargingViewModel_HiltModules;
import com.galtevik.ai.app.ui.main.HomeActivity_GeneratedInjector;
import com.galtevik.ai.app.ui.main.HomeViewModel_HiltModules;
import com.galtevik.ai.app.ui.main.ui.home.HomeFragment_GeneratedInjector;
import com.galtevik.ai.app.ui.main.ui.home.battery_alarm.preview.PreviewFragment_GeneratedInjector;
import com.galtevik.ai.app.ui.main.ui.home.battery_alarm.ringtone.RingtoneFragment_GeneratedInjector;
import com.galtevik.ai.app.ui.main.ui.home.gallery.GalleryFragment_GeneratedInjector;
import com.galtevik.ai.app.ui.main.ui.home.gallery.PhotoPickerFragment_GeneratedInjector;
import com.galtevik.ai.app.ui.main.ui.home.gallery.PhotoPickerViewModel_HiltModules;
import com.galtevik.ai.app.ui.main.ui.home.gallery.uploaded.GalleryUploadedFragment_GeneratedInjector;
import com.galtevik.ai.app.ui.main.ui.home.gallery.used.GalleryUsedFragment_GeneratedInjector;
import com.galtevik.ai.app.ui.main.ui.home.gallery.used.GalleryUsedViewModel_HiltModules;
import com.galtevik.ai.app.ui.main.ui.home.setup.setupfragment.SetupChargingAnimationFragment_GeneratedInjector;
import com.galtevik.ai.app.ui.main.ui.home.setup.setupfragment.SetupFragment_GeneratedInjector;
import com.galtevik.ai.app.ui.main.ui.home.setup.setupfragment.SetupViewModel_HiltModules;
import com.galtevik.ai.app.ui.main.ui.setting.SettingFragment_GeneratedInjector;
import com.galtevik.ai.app.ui.main.ui.setting.language.LanguageViewModel_HiltModules;
import com.galtevik.ai.app.ui.main.ui.splash.SplashNavFragment_GeneratedInjector;
import com.galtevik.ai.app.ui.main.ui.splash.first_language.FirstLanguageFragment2_GeneratedInjector;
import com.galtevik.ai.app.ui.main.ui.splash.onboarding.OnboardingFragment_GeneratedInjector;
import com.galtevik.ai.app.ui.main.ui.splash.onboarding.OnboardingViewModel_HiltModules;
import com.galtevik.ai.app.ui.main.ui.splash.onboarding.screen.NativeFullScreenFragment_GeneratedInjector;
import com.galtevik.ai.app.ui.main.ui.splash.onboarding.screen.OnboardFourthFragment_GeneratedInjector;
import com.galtevik.ai.app.ui.main.ui.splash.welcome.WelcomeFragment_GeneratedInjector;
import com.galtevik.ai.app.ui.main.ui.splash.welcome.WelcomeViewModel_HiltModules;
import com.galtevik.ai.app.utils.api.DataViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested types, and the private constructor keeps it from being
 * instantiated.
 */
public final class BaseApplication_HiltComponents {
  private BaseApplication_HiltComponents() {}

  /**
   * Lowest level, created from a FragmentC through ViewWithFragmentCBuilderModule. It carries the
   * same ViewScoped scope as ViewC but lists no modules of its own, so it sees only bindings
   * inherited from FragmentC and its ancestors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this Builder, and extending the Hilt builder interface is what allows
     * ViewWithFragmentCBuilderModule to bind one to the other.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One instance exists per injected fragment. Each of the 16 fragment injector interfaces adds an
   * inject method for one fragment type, so a fragment whose injector is missing from this list
   * has no inject method here. FragmentScoped objects are shared only within a single instance.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements HomeFragment_GeneratedInjector,
      PreviewFragment_GeneratedInjector,
      RingtoneFragment_GeneratedInjector,
      GalleryFragment_GeneratedInjector,
      PhotoPickerFragment_GeneratedInjector,
      GalleryUploadedFragment_GeneratedInjector,
      GalleryUsedFragment_GeneratedInjector,
      SetupChargingAnimationFragment_GeneratedInjector,
      SetupFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      SplashNavFragment_GeneratedInjector,
      FirstLanguageFragment2_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      NativeFullScreenFragment_GeneratedInjector,
      OnboardFourthFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentComponentManager obtains this builder through the FragmentComponentBuilderEntryPoint
     * that ActivityC implements, so a FragmentC is always built from an ActivityC rather than from
     * the root.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views attached directly to an activity. Its parent is the activity
   * level, so unlike ViewWithFragmentC it cannot see fragment-scoped bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ViewComponentManager reaches this builder through the ViewComponentBuilderEntryPoint on
     * ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Sits beside ActivityC under ActivityRetainedC rather than inside it, so a ViewModel's
   * dependencies do not depend on one activity instance. The nine BindsModule entries supply the
   * ViewModels, and each of these nine ViewModels also has its KeyModule listed on
   * ActivityRetainedC. Adding a ViewModel therefore means touching both lists.
   */
  @Subcomponent(
      modules = {
          ChargingViewModel_HiltModules.BindsModule.class,
          DataViewModel_HiltModules.BindsModule.class,
          GalleryUsedViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PhotoPickerViewModel_HiltModules.BindsModule.class,
          SetupViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // HiltViewModelFactory builds a ViewModelC through this Builder when it creates a ViewModel,
    // then reads the ViewModel providers through ViewModelFactoriesEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One instance exists per injected activity, and only ChargingActivity and HomeActivity have
   * injectors here. The two builder modules make FragmentC and ViewC its children. Through
   * ActivityEntryPoint, DefaultViewModelFactories can hand the activity a ViewModel factory built
   * from this component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ChargingActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager creates ActivityC from the ActivityRetainedC found through
    // ActivityComponentBuilderEntryPoint, so the retained component has to exist before any
    // activity component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Parents both ActivityC and ViewModelC, which is how ViewModels and activities built under the
   * same instance share ActivityRetainedScoped objects. Its KeyModule entries pair one-for-one
   * with the BindsModule entries on ViewModelC.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ChargingViewModel_HiltModules.KeyModule.class,
          DataViewModel_HiltModules.KeyModule.class,
          GalleryUsedViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PhotoPickerViewModel_HiltModules.KeyModule.class,
          SetupViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained by the retained-component manager through the builder entry point that SingletonC
    // implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC for Android services. It implements no per-class injector interfaces, so
   * it offers no inject method for any specific service.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          RepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Naming ViewWithFragmentC as a subcomponent here, with this module installed on FragmentC, is
   * what makes FragmentC its parent.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, which makes the activity component the parent of every FragmentC.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed on ActivityC, giving activity-attached views their own child component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so ViewModelC is a sibling of ActivityC rather than its child.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so each activity component is created beneath a retained
   * component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, linking the retained level to the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Also installed on SingletonC, so services hang directly off the root with no activity
   * ancestor.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
