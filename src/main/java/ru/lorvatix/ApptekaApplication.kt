/*
 * Sets up the application process. onCreate builds the dependency graph, takes the worker factory
 * from it, starts the date-time, analytics and event libraries, and registers two notification
 * channels. Outside Robolectric it then queues the first reminder sync, unless work with that tag
 * already exists. WorkManager reads its setup through getWorkManagerConfiguration, which needs
 * workerFactory, so onCreate must assign it before WorkManager asks. The repository property holds
 * one lazily built feature object, and the clear, reset and release methods all drop it. Companion
 * helpers reach this instance from any Context.
 */
package ru.lorvatix

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import app.di.component.AppComponent
import app.di.component.AppModule
import app.di.component.AppComponent as DaggerAppComponent
import app.core.contract.hook.ComponentProvider
import app.di.component.ShelfFeature
import app.di.component.reminder.ReminderEditorComponentImpl
import app.notification.NotificationFactory
import app.work.SyncScheduler
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.jakewharton.threetenabp.AndroidThreeTen
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import app.util.logDebug
import me.pills2.app.R
import timber.log.Timber

class ApptekaApplication : Application(), Configuration.Provider {

    /**
     * Assigned in onCreate from the component. Being lateinit, reading it earlier throws, and that
     * includes a call to getWorkManagerConfiguration.
     */
    lateinit var workerFactory: WorkerFactory

    lateinit var appComponent: AppComponent

    /**
     * Null means the feature is not built yet. The getter creates one from appComponent on the
     * next read, so after a clear the next caller gets a fresh instance, not null. Reading it
     * before onCreate throws, because appComponent is still unassigned.
     */
    var repository: ComponentProvider? = null
        get() {
            if (field == null) {
                field = appComponent.newShelfFeature()
            }
            return field
        }

    override fun onCreate() {
        super.onCreate()

        // The graph is built first because the next line and the repository getter both depend on
        // it.
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
        workerFactory = appComponent.workerFactoryProvider.get()

        logDebug(this, "Timber logging is disabled")
        Timber.i("Application.onCreate() called")

        AndroidThreeTen.init(this)

        // Creating the library configuration.
        val config = YandexMetricaConfig.newConfigBuilder(getString(R.string.appmetrica_api_key)).build()
        // Initializing the AppMetrica SDK.
        YandexMetrica.activate(this, config)
        // Automatic tracking of user activity.
        YandexMetrica.enableActivityAutoTracking(this)

        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id))
        FacebookSdk.sdkInitialize(this)
        AppEventsLogger.activateApp(this)

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationFactory = NotificationFactory(this)

        // Notification channels exist only from API 26, hence this check and the one for the water
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The reminder channel uses the default alarm sound with alarm usage attributes, so it
            // sounds like an alarm rather than an ordinary notification.
            val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build()

            // Create single channel for all reminders
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(
                    /* id = */ "2piluli",
                    /* name = */ notificationFactory.channelDisplayName,
                    /* importance = */ importance)
            channel.enableVibration(true)
            channel.enableLights(true)
            channel.setSound(soundUri, audioAttributes)
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            manager.createNotificationChannel(channel)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel for water notifications
            val importance = NotificationManager.IMPORTANCE_HIGH
            // No sound is set here, so water notifications keep the channel's default sound.
            val waterChannel = NotificationChannel(
                    /* id = */ "2piluli_water",
                    /* name = */ notificationFactory.waterChannelDisplayName,
                    /* importance = */ importance)
            waterChannel.enableVibration(true)
            waterChannel.enableLights(true)
            manager.createNotificationChannel(waterChannel)
        }

        // Robolectric reports this fingerprint, so tests skip all WorkManager calls.
        if (Build.FINGERPRINT != "robolectric") {
            val workManager = WorkManager.getInstance(this)
            val futureTasks = workManager.getWorkInfosByTag("sync_reminders_onetime")
            // get() waits on the calling thread until the tag query completes.
            val tasks = futureTasks.get()
            if (tasks != null && tasks.isNotEmpty()) {
                Timber.i("WorkManager task list size for sync_reminders_onetime: ${tasks.size}")
            }

            // Any work info returned for the tag counts, whatever its state. For example, a list
            // with one entry skips scheduling, while null or an empty list schedules the initial
            // sync.
            val isSyncJobActive = tasks != null && tasks.isNotEmpty()
            if (isSyncJobActive) {
                Timber.i("Sync task is found, skip creation" )
            } else {
                Timber.i("No sync task found, creating initial WorkManager task" )
                SyncScheduler.scheduleInitialSync(this)
            }
        }
    }

    override fun getWorkManagerConfiguration(): Configuration {
        // The debug minimum level makes WorkManager emit its debug messages as well.
        val config : Configuration = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.DEBUG)
            .build()

        return config
    }

    /**
     * The next read of repository after this builds a new feature.
     */
    fun clearRepository() {
        repository = null
    }

    /** The reminder editor's feature (built on first read); see repository. */
    val componentProvider: ComponentProvider?
        get() = repository

    fun resetComponent() = clearRepository()

    /** The editor's second step, on the same draft as the first step's presenter. */
    fun reminderEditorComponent(): ReminderEditorComponentImpl? =
        (repository as? ShelfFeature)?.reminderEditorComponent()

    /**
     * Releasing the editor clears the repository itself, so the next reminderEditorComponent call
     * works on a newly built feature.
     */
    fun releaseReminderEditorComponent() = clearRepository()

    companion object {
        /** The same object as Companion, for Java callers that read it as a field. */
        @JvmField
        val companion: Companion = this

        // Every helper below goes through this cast, so a Context whose application is another
        // class throws ClassCastException.
        fun fromContext(context: Context): ApptekaApplication {
            return context.applicationContext as ApptekaApplication
        }

        fun from(context: Context): ApptekaApplication = fromContext(context)

        fun get(context: Context): ApptekaApplication = fromContext(context)

        fun getApplication(context: Context): ApptekaApplication = fromContext(context)

        // This and the two helpers below return the same appComponent, which onCreate must already
        // have assigned.
        fun getComponent(context: Context): AppComponent = fromContext(context).appComponent

        fun getAppComponent(context: Context): AppComponent = fromContext(context).appComponent

        fun appComponent(context: Context): AppComponent = fromContext(context).appComponent
    }
}
