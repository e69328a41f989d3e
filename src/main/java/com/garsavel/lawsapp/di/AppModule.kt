/*
 * Hilt module that binds app-wide singletons in two chains. Room database "bookme_db" gives the
 * DAO, which feeds BookmarkRepository. LawDataSourceImpl, given Realm configurations from
 * LawsUtil, feeds LawDataServiceImpl and then LawsRepository. Hilt resolves each provider's
 * parameters from the other providers, so each chain is built in dependency order on first use.
 */
package com.garsavel.lawsapp.di

import android.content.Context
import androidx.room.Room
import com.garsavel.lawsapp.data.datasource.BookmarkDatabase
import com.garsavel.lawsapp.data.datasource.LawDataSource
import com.garsavel.lawsapp.data.datasource.LawDataSourceImpl
import com.garsavel.lawsapp.data.service.BookmarkDao
import com.garsavel.lawsapp.data.service.LawDataService
import com.garsavel.lawsapp.data.service.LawDataServiceImpl
import com.garsavel.lawsapp.ui.repository.BookmarkRepository
import com.garsavel.lawsapp.ui.repository.LawsRepository
import com.garsavel.lawsapp.util.LawsUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.realm.kotlin.RealmConfiguration
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    @Singleton
    fun provideLocalDatabase(@ApplicationContext appContext: Context): BookmarkDatabase {
        // The application context is used so the singleton database does not hold an activity
        // context.
        return Room.databaseBuilder(
            appContext.applicationContext,
            BookmarkDatabase::class.java,
            "bookme_db"
        ).build()
    }

    @Provides
    @Singleton
    fun provideBookmarkDAO(db: BookmarkDatabase): BookmarkDao {
        // The DAO comes from the singleton database, so all its users share one Room instance.
        return db.dao
    }

    @Provides
    @Singleton
    fun provideBookmarkRepository(dao: BookmarkDao): BookmarkRepository {
        return BookmarkRepository(dao)
    }

    @Provides
    @Singleton
    fun providesDatabaseSource(@ApplicationContext appContext: Context): LawDataSource {
        val databaseSource = LawDataSourceImpl()

        val nannaConfiguration: RealmConfiguration? = LawsUtil.getRealmConfigNanna(appContext)
        // When LawsUtil returns null the setter is skipped and the source is returned without that
        // configuration.
        nannaConfiguration?.let {
            databaseSource.setRealmConfigNanna(it)
        }

        val sourceConfiguration: RealmConfiguration? = LawsUtil.getRealmConfigSrc(appContext)
        // Same rule for the source configuration: null leaves it unset.
        sourceConfiguration?.let {
            databaseSource.setRealmConfigSrc(it)
        }

        return databaseSource
    }

    @Provides
    @Singleton
    fun providesLawDataService(databaseService: LawDataSource, @ApplicationContext appContext: Context): LawDataService {
        // The service wraps the singleton data source and also gets the application context.
        return LawDataServiceImpl(databaseService, appContext)
    }

    @Provides
    @Singleton
    fun providesLawsRepository(lawDataSource: LawDataService): LawsRepository {
        return LawsRepository(lawDataSource)
    }

}
