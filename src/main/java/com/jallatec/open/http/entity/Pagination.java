package com.jallatec.open.http.entity;

import com.jallatec.open.http.response.PaginationDTO;

/**
 * The paging fields of a list answer: the same fields as PaginationDTO.
 */
public class Pagination extends PaginationDTO {
}
