package dk.brarono.shapeplus.core

import android.content.Context
import config.Configuration
import service.AppService

/**
 * Class responsible for holding configurations and services of the library.
 */
class ShapePlus {

    var service: AppService? = null
    var configuration: Configuration? = null

    /**
     * Object that is responsible for initialising the library
     * and gives a single access point to instance of [ShapePlus] class
     * which holds all configuration and services of the library.
     */
    companion object Manager {
        /**
         * Created on first access; the default lazy mode is synchronized, so every caller shares
         * one instance.
         */
        val instance: ShapePlus by lazy(ShapePlusManagerInstanceClosure2)

        /**
         * Calling this again replaces both configuration and service. Components that already read
         * them keep the old values.
         */
        fun initialize(context: Context, configuration: Configuration) {
            instance.configuration = configuration
            // getPackageInfo throws NameNotFoundException if the package is not found.
            instance.service = AppService(
                context.packageName,
                context.packageManager.getPackageInfo(context.packageName, 0).versionName,
                1
            )
        }
    }
}
