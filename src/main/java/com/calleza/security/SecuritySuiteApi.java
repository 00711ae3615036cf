package com.calleza.security;

import android.content.Context;
import android.text.TextUtils;

import com.calleza.security.exception.SecuritySuiteException;
import com.calleza.security.exception.SecuritySuiteExceptionFactory;
import com.calleza.security.struct.Certificate;
import com.calleza.security.struct.DHKeyHolder;
import com.calleza.security.struct.SubjectInfo;
import com.calleza.security.tool.ByteStringUtils;
import util.InternalUtils;
import audit.UploadRecords;

/**
 * SDK 统一入口类
 */
public class SecuritySuiteApi {
	
	/**
	 * Every method below sends a nonzero native status through this one factory, which turns it
	 * into the exception thrown to the caller.
	 */
	private static final SecuritySuiteExceptionFactory exceptionFactory = SecuritySuiteExceptionFactory.getInstance();
	
	// jni SecuritySuite实例 
	private static final SecuritySuite securitySuite = new SecuritySuite();

	private static final String VERSION = "1.2.2";

	/**
	 * Byte limit for deviceId and checkCode in init. Longer values are cut to this length, not
	 * rejected.
	 */
	private static final int KEY_SIZE = 384;

	/**
	 * The holder creates INSTANCE on the first getInstance call. JVM class initialization makes
	 * that happen once, even across threads.
	 */
	private static class InstanceHolder {

		private static final SecuritySuiteApi INSTANCE = new SecuritySuiteApi();

	}

	public static SecuritySuiteApi getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * 获取当前版本信息
	 * @return 当前版本信息
	 */
	public static String getVersion() {
		// This is the Java-side constant. getSdkVersion asks the native library instead, so the
		// two values can differ.
		return VERSION;
	}

	
	/**
	 * 读取加密文件
	 *
	 * @param path
	 *            文件路径
	 * @param fileName
	 *            文件名
	 * @return 返回解密后的数据;
	 */
	public byte[] readEncryptedFile(String path, String fileName) throws SecuritySuiteException {
		// Native results come back as rows. Row 0 is the status as bytes, decoded with the
		// platform charset, and "0" means success. Row 1 is the payload, read only after that
		// check.
		byte[][] result = securitySuite.readFileEx(path, fileName);
		String status = new String(result[0]);
		if (!status.equals("0")) {
			throw exceptionFactory.getException(status);
		}
		return result[1];
	}

	/**
	 * 注册license文件
	 *
	 * @param applicationContext
	 *            应用上下文
	 * @param licenseName
	 *            授权文件名称
	 */
	public void  registerLicense(Context applicationContext, String licenseName) throws SecuritySuiteException {
		// The int status is turned into a string so int and byte[] results use the same factory
		// lookup keys.
		String status = String.valueOf(securitySuite.registerLicense(applicationContext, licenseName));
		if (!status.equals("0")) {
			throw exceptionFactory.getException(status);
		}
	}

	/**
	 * 使用私钥对数据进行签名操作
	 *
	 * @param certificateName
	 *            证书名称
	 * @param passCode
	 *            证书口令
	 * @param digest
	 *            待签名的摘要
	 * @param signParams
	 *            签名参数
	 * @return 返回计算得到的签名数据
	 */
	public byte[] sign(String certificateName, String passCode, byte[] digest, params.SignParams signParams)
			throws SecuritySuiteException {
		// The passcode is zero-padded by ByteStringUtils before it reaches the native side. sign,
		// exportSslKey, generateCertApplyRequest and asymmetricDecrypt all do this.
		String formatPassCode = ByteStringUtils.padWithZeros(passCode);
		byte[][] resultArray = securitySuite.sign(certificateName, formatPassCode, digest, signParams.getValue());
		String status = new String(resultArray[0]);
		if (!status.equals("0")) {
			throw exceptionFactory.getException(status);
		}
		return resultArray[1];
	}

	/**
	 * SM3摘要
	 *
	 * @param input
	 *            输入数据
	 * @return 返回计算得到的摘要数据
	 */
	public byte[] sm3Digest(byte[] input) throws SecuritySuiteException {
		byte[][] resultArray = securitySuite.sm3Compute(input);
		String status = new String(resultArray[0]);
		if (!status.equals("0")) {
			throw exceptionFactory.getException(status);
		}
		return resultArray[1];
	}

	/**
	 * 对称加解密
	 *
	 * @param key
	 *            对称密钥
	 * @param iv
	 *            向量
	 * @param input
	 *            输入数据
	 * @param symmAlgorithm
	 *            对称加密算法
	 * @param encryptFlag
	 *            true：加密，false：解密
	 * @return 返回计算得到的数据
	 */
	public byte[] symmetricCompute(byte[] key, byte[] iv, byte[] input, params.SymmAlgorithm symmAlgorithm, 
			boolean encryptFlag) throws SecuritySuiteException {
		// encryptFlag picks the direction. Decrypting needs the same key, iv and algorithm that
		// were used to encrypt.
		byte[][] resultArray = securitySuite.symmCompute(key, iv, input, symmAlgorithm.getValue(), encryptFlag);
		String status = new String(resultArray[0]);
		if (!status.equals("0")) {		
			throw exceptionFactory.getException(status);
		}
		return resultArray[1];
	}


	/**
	 * 对称加解密扩展接口
	 *
	 * @param key
	 *            对称密钥
	 * @param iv
	 *            向量
	 * @param aad
	 *            附加数据
	 * @param input
	 *            输入数据
	 * @param symmAlgorithmEx
	 *            对称加密扩展算法
	 * @param encryptFlag
	 *            true：加密，false：解密
	 * @return 返回计算得到的数据
	 */
	public byte[] symmetricComputeEx(byte[] key, byte[] iv, byte[] aad, byte[] input, params.SymmAlgorithmEx symmAlgorithmEx,
			boolean encryptFlag) {
		// Same status handling as symmetricCompute. The extra aad is passed through unchanged.
		byte[][] resultArray = securitySuite.symmComputeEx(key, iv, aad, input, symmAlgorithmEx.getValue(), encryptFlag);
		String status = new String(resultArray[0]);
		if (!status.equals("0")) {		
			throw exceptionFactory.getException(status);
		}
		return resultArray[1];
	}


	/**
	 * 使用证书进行验签操作
	 *
	 * @param b64SignatureData
	 *            签名值
	 * @param digest
	 *            原始数据的摘要
	 * @param certificateData
	 *            证书字节码
	 * @param signParams
	 *            签名参数
	 * @return 返回签名验证是否成功
	 */
	public boolean verifySignature(byte[] b64SignatureData, byte[] digest, byte[] certificateData,
			params.SignParams signParams) throws SecuritySuiteException {
		int[] result = securitySuite.verifyByCertificate(b64SignatureData, digest, certificateData, signParams.getValue());
		boolean signResult = false;
		String status = String.valueOf(result[0]);
		if (!status.equals("0")) {
			throw exceptionFactory.getException(status);
		}
		// Only a flag of exactly 1 means the signature verified. Any other value returns false,
		// while a nonzero status throws instead.
		if (result[1] == 1) {
			signResult = true;
		}
		return signResult;
	}

	/**
	 * 文件写操作
	 *
	 * @param path
	 *            文件路径
	 * @param content
	 *            文件内容
	 */
	public void writeFile(String path, byte[] content) throws SecuritySuiteException {
		String status = String.valueOf(securitySuite.writeFile(path, content));
		if (!status.equals("0")) {		
			throw exceptionFactory.getException(status);
		}
	}

	/**
	 * 文件写扩展接口，写入加密的文件
	 *
	 * @param path
	 *            待写入目录
	 * @param fileName
	 *            待写入文件名
	 * @param data
	 *            待写入数据
	 */
	public void writeFileEx(String path, String fileName, byte[] data) throws SecuritySuiteException {
		String status = String.valueOf(securitySuite.writeFileEx(path, fileName, data));
		if (!status.equals("0")) {		
			throw exceptionFactory.getException(status);
		}
	}


	/**
	 * 使用OCSP服务验证证书有效性
	 *
	 * @param certificates
	 *            证书字节码数组
	 * @return 证书合法性
	 */
	public int[] validateCertsWithOcsp(byte[][] certificates) throws SecuritySuiteException {
		// A null array is rejected in Java before any native call.
		if (certificates == null) {
			throw new IllegalArgumentException("certificates is null");
		}
		int[][] resultArray = securitySuite.certsCheckWithOCSP(certificates);
		// For certificate checks the status sits in row 0, column 0. Row 1 holds the
		// per-certificate results returned to the caller.
		String status = String.valueOf(resultArray[0][0]);
		if (!status.equals("0")) {	
			throw exceptionFactory.getException(status);
		}
		return resultArray[1];
	}

	/**
	 * 检查文件是否ok
	 *
	 * @param path
	 *            文件路径
	 * @return 检查文件是否有效
	 */
	public boolean isFileOk(String path) {
		// Any nonzero check result becomes false. This method never throws a
		// SecuritySuiteException.
		int status = securitySuite.checkFile(path);
		if (status != 0) {
			return false;
		}
		return true;
	}

	/**
	 * 清除扩展文件
	 *
	 * @param path
	 *            文件目录
	 */
	public void removeFilesEx(String path) {
		securitySuite.removeFilesEx(path);
	}

	/**
	 * 清除所有文件
	 *
	 * @param path
	 *            文件目录
	 */
	public void removeFiles(String path) {
		securitySuite.removeFiles(path);
	}

	/**
	 * 计算CMAC
	 *
	 * @param prikeyData
	 *            密钥
	 * @param content
	 *            输入内容
	 * @return 返回计算得到的CMAC
	 */
	public byte[] computeCmac(byte[] prikeyData, byte[] content) throws SecuritySuiteException {
		byte[][] resultArray = securitySuite.cmacCompute(prikeyData, content);
		String status = new String(resultArray[0]);
		if (!status.equals("0")) {		
			throw exceptionFactory.getException(status);
		}
		return resultArray[1];
	}

	/**
	 * 删除文件
	 *
	 * @param fileName
	 *            文件路径
	 */
	public void deleteFile(String fileName) throws SecuritySuiteException {
		String status = String.valueOf(securitySuite.deleteFile(fileName));
		if (!status.equals("0")) {		
			throw exceptionFactory.getException(status);
		}
	}

	/**
	 * 使用证书链验证证书有效性
	 *
	 * @param certsData
	 *            证书链
	 * @return 证书有效性
	 */
	public int[] validateCertsWithChain(byte[][] certsData) throws SecuritySuiteException {
		if (certsData == null) {
			throw new IllegalArgumentException("certificates is null");
		}
		int[][] resultArray = securitySuite.certsCheckWithChain(certsData);
		String status = String.valueOf(resultArray[0][0]);
		if (!status.equals("0")) {
			throw exceptionFactory.getException(status);
		}
		return resultArray[1];
	}

	/**
	 * 删除文件
	 *
	 * @param path
	 *            文件目录
	 * @param fileName
	 *            文件名
	 */
	public void deleteFileEx(String path, String fileName) throws SecuritySuiteException {
		String status = String.valueOf(securitySuite.deleteFileEx(path, fileName));
		if (!status.equals("0")) {		
			throw exceptionFactory.getException(status);
		}
	}

	/**
	 * 销毁ecc临时密钥对
	 */
	public void destroyEccTempKeyPair() {
		securitySuite.destroyECCTempKeyPair();
	}

	/**
	 * 使用X509 CRL验证证书有效性
	 *
	 * @param certificates
	 *            证书字节码数组
	 * @param crlData
	 *            crl的byte二维数组
	 * @return 证书合法性
	 */
	public int[] validateCertsWithCrl(byte[][] certificates, byte[][] crlData) throws SecuritySuiteException {
		if (certificates == null) {
			throw new IllegalArgumentException("certificates is null");
		}
		int[][] resultArray = securitySuite.certsCheckWithCRL(certificates, crlData);
		String status = String.valueOf(resultArray[0][0]);
		if (!status.equals("0")) {	
			throw exceptionFactory.getException(status);
		}
		return resultArray[1];
	}

	/**
	 * 解码ECC公钥
	 *
	 * @param berPublicKey
	 *            编码的公钥
	 * @return 返回解码后的公钥
	 */

	public byte[] decodeEccPublicKey(byte[] berPublicKey) throws SecuritySuiteException {
		byte[][] resultArray = securitySuite.eccDecodePublicKey(berPublicKey);
		String status = new String(resultArray[0]);
		if (!status.equals("0")) {
			throw exceptionFactory.getException(status);
		}
		return resultArray[1];
	}

	/**
	 * 编码ECC公钥
	 *
	 * @param eccCurve
	 *            椭圆曲线
	 * @param pubKeyX
	 *            公钥X值
	 * @param pubKeyY
	 *            公钥Y值
	 * @return 返回编码后的公钥
	 */
	public byte[] encodeEccPublicKey(params.EccCurve eccCurve, byte[] pubKeyX, byte[] pubKeyY) throws SecuritySuiteException {
		byte[][] resultArray = securitySuite.eccEncodePublicKey(eccCurve.getValue(), pubKeyX, pubKeyY);
		String status = new String(resultArray[0]);
		if (!status.equals("0")) {
			throw exceptionFactory.getException(status);
		}
		return resultArray[1];
	}


	/**
	 * 公钥非对称加密
	 *
	 * @param compressedPublicKey
	 *            输入的公钥
	 * @param input
	 *            待加密的数据
	 * @return 返回计算得到的非对称加密数据
	 */
	public byte[] asymmetricEncrypt(byte[] compressedPublicKey, byte[] input) throws SecuritySuiteException {
		byte[][] resultArray = securitySuite.asymmEncrypt(compressedPublicKey, input);
		String status = new String(resultArray[0]);
		if (!status.equals("0")) {		
			throw exceptionFactory.getException(status);
		}
		return resultArray[1];
	}

	/**
	 * ECDH 接收方密钥计算
	 *
	 * @param pubKeyHashData
	 *            输入数据
	 * @return 返回DH密钥
	 */
	public DHKeyHolder ecdhReceive(byte[] pubKeyHashData) throws SecuritySuiteException {
		byte[][] resultArray = securitySuite.ecdhReceiver(pubKeyHashData);
		String status = new String(resultArray[0]);
		if (!status.equals("0")) {
			throw exceptionFactory.getException(status);
		}
		// Rows 1 and 2 both go into DHKeyHolder, so a successful call returns three rows.
		return new DHKeyHolder(resultArray[1], resultArray[2]);
	}

	/**
	 * 导出证书
	 *
	 * @param certificateName
	 *            证书名称
	 * @return 返回证书及返回码
	 */
	public Certificate exportCertificate(String certificateName) throws SecuritySuiteException {
		byte[][] resultArray = securitySuite.exportCertificate(certificateName);
		String status = new String(resultArray[0]);
		// Unlike the other methods, a nonzero status is not thrown here. It is stored in
		// Certificate next to row 1, so callers must check it.
		Certificate certificate = new Certificate(resultArray[1], status);
		return certificate;
	}

	/**
	 * 导出SSL证书链
	 *
	 * @return 返回证书链字节数组
	 */
	public byte[] exportSslChain() throws SecuritySuiteException {
		byte[][] resultArray = securitySuite.exportSSLChain();
		String status = new String(resultArray[0]);
		if (!status.equals("0")) {
			throw exceptionFactory.getException(status);
		}
		return resultArray[1];
	}

	/**
	 * 导出SSL私钥
	 *
	 * @param certificateName
	 *            证书名
	 * @param passCode
	 *            口令
	 * @return 返回私钥字节数组
	 */
	public byte[] exportSslKey(String certificateName, String passCode) throws SecuritySuiteException {
		String formatPassCode = ByteStringUtils.padWithZeros(passCode);
		byte[][] resultArray = securitySuite.exportSSLKey(certificateName, formatPassCode);
		String status = new String(resultArray[0]);
		if (!status.equals("0")) {
			throw exceptionFactory.getException(status);
		}
		return resultArray[1];
	}


	/**
	 * 生成申请证书请求
	 *
	 * @param reqName
	 *            请求名称
	 * @param passCode
	 *            口令
	 * @param eccCurve
	 *            椭圆曲线
	 * @param reqKeyIndicator
	 *            密钥位置
	 * @param subjectInfo
	 *            主体信息
	 * @return 请求内容
	 */
	public String generateCertApplyRequest(String reqName, String passCode, params.EccCurve eccCurve, int reqKeyIndicator,
			SubjectInfo subjectInfo) throws SecuritySuiteException {
		// Only subjectInfo is checked up front. A null eccCurve fails with NullPointerException at
		// getValue() instead.
		if (subjectInfo == null) {
			throw new IllegalArgumentException("subjectInfo is null");
		}
		String formatPassCode = ByteStringUtils.padWithZeros(passCode);
		byte[][] resultArray = securitySuite.generateApplyCrtByCSR(reqName, formatPassCode, eccCurve.getValue(), reqKeyIndicator,
				subjectInfo);
		String status = new String(resultArray[0]);
		if (!status.equals("0")) {
			throw exceptionFactory.getException(status);
		}
		// The request text is decoded with the platform default charset.
		return new String(resultArray[1]);
	}

	/**
	 * 生成ECC临时密钥对
	 *
	 * @param eccCurve
	 *            椭圆曲线
	 * @return 返回临时密钥对的公钥
	 */
	public byte[] generateEccTempKeyPair(params.EccCurve eccCurve) throws SecuritySuiteException {
		byte[][] resultArray = securitySuite.generateECCTempKeyPair(eccCurve.getValue());
		String status = new String(resultArray[0]);
		if (!status.equals("0")) {
			throw exceptionFactory.getException(status);
		}
		return resultArray[1];
	}

	/**
	 * 生成指定长度的对称密钥
	 *
	 * @param length
	 *            生成的密钥长度
	 * @return 返回密钥字节码
	 */
	public byte[] generateSymmKey(int length) throws SecuritySuiteException {
		// Only negative lengths are rejected here. Zero is passed on to the native side.
		if (length < 0) {
			throw new IllegalArgumentException("length less than zero");
		}
		byte[][] resultArray = securitySuite.generateSymmKey(length);
		String status = new String(resultArray[0]);
		if (!status.equals("0")) {
			throw exceptionFactory.getException(status);
		}
		return resultArray[1];
	}

	/**
	 * 解析证书的信任链获取根证书
	 *
	 * @param certData
	 *            证书信任链
	 * @return 根证书
	 */
	public byte[] getRootCert(byte[] certData) {
		byte[][] rsp = securitySuite.getRootCert(certData);
		String errorCode = new String(rsp[0]);
		if (!errorCode.equals("0")) {
			throw exceptionFactory.getException(errorCode);
		}
		return rsp[1];
	}

	/**
	 * 获取设备指纹信息，未缓存时计算并缓存
	 * @return 设备指纹信息
	 */
	public String getDeviceId(Context context) {
		// A null or empty cached id triggers a fresh fingerprint, which is then saved. Later calls
		// return the stored value even if device properties change.
		String cacheId = UploadRecords.getCacheId(context);
		if (TextUtils.isEmpty(cacheId)) {
			// computeFingerprint goes through sm3Digest, so this call can throw
			// SecuritySuiteException.
			cacheId = new DeviceFingerprint().computeFingerprint(context);
			UploadRecords.setCacheId(context, cacheId);
		}
		return cacheId;
	}

	/**
	 * 获取sdk版本
	 *
	 * @return sdk版本信息
	 */
	public String getSdkVersion() {
		return securitySuite.sdkVersion();
	}

	/**
	 * 证书导入接口
	 *
	 * @param certificateName
	 *            证书名称
	 * @param certificateContent
	 *            证书内容
	 */
	public void importCertificate(String certificateName, byte[] certificateContent) throws SecuritySuiteException {
		String status = String.valueOf(securitySuite.importCertificate(certificateName, certificateContent));
		if (!status.equals("0")) {
			throw exceptionFactory.getException(status);
		}
	}

	/**
	 * 初始化证书密码
	 *
	 * @param certificateNames
	 *            证书名称
	 * @param passCodes
	 *            证书密码
	 */
	public void initCertificates(String[] certificateNames, String[] passCodes) throws SecuritySuiteException {
		String status = String.valueOf(securitySuite.initCertificates(certificateNames, passCodes));
		if (!status.equals("0")) {	
			throw exceptionFactory.getException(status);
		}
	}

	/**
	 * 初始化接口
	 *
	 * @param applicationContext
	 *            应用上下文
	 * @param deviceId
	 *            设备指纹
	 * @param checkCode
	 *            校验码
	 */
	public void init(Context applicationContext, String deviceId, String checkCode) throws SecuritySuiteException {
		// prepare runs with the application context before anything is handed to the native init.
		InternalUtils.prepare(applicationContext);
		// 超过384长度的直接按384进行截取
		deviceId = ByteStringUtils.truncateToByteLength(deviceId, KEY_SIZE);
		checkCode = ByteStringUtils.truncateToByteLength(checkCode, KEY_SIZE);
		// The native init receives the truncated values, not the caller's originals.
		String status = String.valueOf(securitySuite.init(deviceId, checkCode));
		if (!status.equals("0")) {
			throw exceptionFactory.getException(status);
		}
	}

	/**
	 * 读取文件
	 *
	 * @param fileName
	 *            文件全路径
	 * @return 文件内容
	 */
	public byte[] readFile(String fileName) throws SecuritySuiteException {
		byte[][] resultArray = securitySuite.readFile(fileName);
		String status = new String(resultArray[0]);
		if (!status.equals("0")) {
			throw exceptionFactory.getException(status);
		}
		return resultArray[1];
	}

	/**
	 * 使用私钥非对称解密
	 *
	 * @param certificateName
	 *            证书名称
	 * @param passCode
	 *            证书口令
	 * @param input
	 *            加密的数据
	 * @return 返回非对称解密后的数据
	 */
	public byte[] asymmetricDecrypt(String certificateName, String passCode, byte[] input) throws SecuritySuiteException {
		String formatPassCode = ByteStringUtils.padWithZeros(passCode);
		byte[][] resultArray = securitySuite.asymmDecrypt(certificateName, formatPassCode, input);
		String status = new String(resultArray[0]);
		if (!status.equals("0")) {
			throw exceptionFactory.getException(status);
		}
		return resultArray[1];
	}

	/**
	 * Instances come only from getInstance.
	 */
	private SecuritySuiteApi(){

	};
}
