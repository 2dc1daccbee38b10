/*
 * Declares the Koin dependency graph: view models whose constructor arguments are filled from
 * service and data definitions, API services created through the shared HttpClientManager, and
 * DAOs from the XznsDatabase singleton, some wrapped by manager classes. getModules returns all
 * three modules together so they can be loaded as one set.
 */
package com.talletra.goddess.kt

import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.db.manager.MapHintManager
import com.talletra.goddess.kt.db.manager.MapLocationPoiManager
import com.talletra.goddess.kt.ui.archives.AddArchivesViewModel
import com.talletra.goddess.kt.ui.archives.ArchivesListViewModel
import com.talletra.goddess.kt.ui.archives.ArchivesPackageViewModel
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroSingleViewModel
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroViewViewModel
import com.talletra.goddess.kt.ui.base.UploadAvatarViewModel
import com.talletra.goddess.kt.ui.home.BuyOrderListViewModel
import com.talletra.goddess.kt.ui.home.HomeTabThreeViewModel
import com.mivizo.project.mvvm.core.network.HttpClientManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import service.ArchivesPackageService
import service.AstroApiService
import service.UploadApi

// viewModel的注入
private val viewModelModules = module {
    // Each get() is resolved by parameter type when the view model is created. A type with no
    // matching single definition fails only then, not when the modules are loaded.
    viewModel { AddArchivesViewModel(get()) }
    viewModel { ArchivesListViewModel(get(), get()) }
    viewModel { HomeTabThreeViewModel(get(), get()) }
    viewModel { UploadAvatarViewModel(get()) }
    // These two view models take no injected dependencies.
    viewModel { AstroSingleViewModel() }
    viewModel { AstroViewViewModel() }
    viewModel { BuyOrderListViewModel(get()) }
    viewModel { ArchivesPackageViewModel(get(),get()) }
}

// Service(相关服务)
private val serviceModules = module {
    // 文件上传处理的service
    single { HttpClientManager.create(UploadApi::class.java) }
    // Because these are single definitions, every consumer of a service interface shares one
    // created instance.
    single { HttpClientManager.create(ArchivesPackageService::class.java) }
    single { HttpClientManager.create(AstroApiService::class.java) }

}
private val otherModules = module {
    // All DAOs come from the same database instance. Koin matches them by return type, so each DAO
    // type should be defined only once.
    single { XznsDatabase.instance.archivesInfoDao() }
    single { XznsDatabase.instance.mapPoiDao() }
    single { XznsDatabase.instance.mapHintDao() }
    single { XznsDatabase.instance.searchHistoryDao() }
    single { XznsDatabase.instance.archivesDao() }
    single { XznsDatabase.instance.listsWithCatDao() }
    //户籍管理器
    single { ArchivesListManager(get(), get(),get(),get()) }
    //户籍标记的管理器
    single { MapLocationPoiManager(get()) }
    //户籍标签的管理器
    single { MapHintManager(get()) }
}

/**
 * Built once at file level, so every call to getModules returns the same module objects.
 */
private val modules = listOf(viewModelModules, serviceModules, otherModules)

fun getModules(): List<Module> {
    return modules
}
