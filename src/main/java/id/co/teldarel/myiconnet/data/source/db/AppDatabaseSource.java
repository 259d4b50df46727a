package id.co.teldarel.myiconnet.data.source.db;

import m2.k_2;

/**
 * This type adds no members. AppDatabaseSource_Impl supplies all of its behaviour.
 */
public abstract class AppDatabaseSource extends k_2 {

}
