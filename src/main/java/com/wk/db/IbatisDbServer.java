package com.wk.db;

import com.ibatis.common.resources.Resources;
import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapClientBuilder;

import java.io.IOException;
import java.io.Reader;

public class IbatisDbServer {

	private static SqlMapClient gmSqlMapper;

	/**
	 * The SqlMapClient of the GM database, built on first use from gm-SqlMapConfig.xml, whose
	 * connection settings come from gm-db.properties.
	 */
	public static synchronized SqlMapClient getGmSqlMapper() {
		if (gmSqlMapper == null) {
			try (Reader reader = Resources.getResourceAsReader("gm-SqlMapConfig.xml")) {
				gmSqlMapper = SqlMapClientBuilder.buildSqlMapClient(reader);
			} catch (IOException e) {
				throw new IllegalStateException("gm-SqlMapConfig.xml", e);
			}
		}
		return gmSqlMapper;
	}
}
